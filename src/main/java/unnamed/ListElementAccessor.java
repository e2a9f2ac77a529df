package unnamed;

public final class ListElementAccessor extends IndexedIterator {
	public final AbstractImmutableList items;

	public ListElementAccessor(int i, AbstractImmutableList abstractImmutableList) {
		// The bound is the list size at construction; elements added later are not reached.
		super(abstractImmutableList.size(), i);
		this.items = abstractImmutableList;
	}

	@Override
	public final Object elementAt(int i) {
		return this.items.get(i);
	}
}

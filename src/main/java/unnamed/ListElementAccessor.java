/*
 * Iterator over an ImmutableList that starts at the given index and reads each element with get.
 * It is bounded by the list's size at construction.
 */
package unnamed;

public final class ListElementAccessor extends IndexedIterator {
	public final ImmutableList items;

	public ListElementAccessor(int i, ImmutableList abstractImmutableList) {
		super(abstractImmutableList.size(), i);
		this.items = abstractImmutableList;
	}

	@Override
	public final Object elementAt(int i) {
		return this.items.get(i);
	}
}

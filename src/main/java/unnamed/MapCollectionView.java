/*
 * Read-only collection view over a counting multiset, showing either its entries (id 0) or its
 * distinct elements (any other id). Membership and size consult the multiset's counts directly,
 * while iteration and copying go through a list built by wrapping this view in SetAsListView.
 */
package unnamed;

public final class MapCollectionView extends AbstractMapCollection {
    public final int $r8$classId;
    public final MultisetBase source;

    public /* synthetic */ MapCollectionView(MultisetBase multisetBase, int i) {
        super();
        this.$r8$classId = i;
        this.source = multisetBase;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                // An entry counts as present only if its count is positive and equals the
                // multiset's current count for that element; an entry with count 2 is absent once
                // the element's count drops to 1.
                if (!(obj instanceof MultisetEntry)) {
                    return false;
                }
                MultisetEntry entry = (MultisetEntry) obj;
                if (entry.getCount() <= 0) {
                    return false;
                }
                Object element = entry.element;
                return ((CountingMultiset) this.source).counts.countOf(element) == entry.getCount();
            }
            default:
                return ((CountingMultiset) this.source).contains(obj);
        }
    }

    @Override
    public final boolean isView() {
        switch (this.$r8$classId) {
            case 0:
                this.source.getClass();
                return false;
            default:
                return true;
        }
    }

    @Override
    public final AbstractImmutableList iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final IndexedListView createList() {
        return new SetAsListView(this);
    }

    @Override
    public final int size() {
        switch (this.$r8$classId) {
            case 0:
                return this.source.elements().size();
            default:
                CountingMultiset countingMultiset = (CountingMultiset) this.source;
                return countingMultiset.counts.size;
        }
    }

    @Override
    public int hashCode() {
        switch (this.$r8$classId) {
            case 0:
                // The entry view hashes the same as its source multiset.
                return this.source.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final int copyInto(int offset, Object[] array) {
        return asList().copyInto(offset, array);
    }
}

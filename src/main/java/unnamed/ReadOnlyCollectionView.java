/*
 * Read-only collection whose membership test and size come from an immutable map, while order,
 * iteration and array copying come from an immutable list. Results agree only when both hold the
 * same elements.
 */
package unnamed;

public final class ReadOnlyCollectionView extends AbstractMapCollection {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public ReadOnlyCollectionView(ImmutableMap map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableList asImmutableList() {
        return list;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return list.copyIntoArray(offset, dst);
    }

    @Override
    public final boolean contains(Object object) {
        // An element counts as present when the map holds a non-null value for it as a key.
        return map.get(object) != null;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final AbstractIterator createIterator() {
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        // Casts the map to RegularImmutableMap to read its size field; any other map type here
        // throws ClassCastException.
        return ((RegularImmutableMap) map).size;
    }
}

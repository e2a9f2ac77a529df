/*
 * Read-only list view over every second slot of a shared object array, starting at offset and
 * reporting itself as partial.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableFlatList extends ImmutableList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public ImmutableFlatList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override // java.util.List
    public final Object get(int index) {
        Objects.checkIndex(index, this.length);
        // Elements sit at even steps from offset: with offset 1, index 2 reads array[5]. The index
        // is first checked against length, and a null slot throws.
        Object element = this.array[(index * 2) + this.offset];
        Objects.requireNonNull(element);
        return element;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.length;
    }
}

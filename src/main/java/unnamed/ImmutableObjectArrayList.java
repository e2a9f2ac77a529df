/*
 * A read-only list over the first length slots of an object array. It reports that array and its 0
 * to length bounds through the internal accessors.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableList {

    /**
     * Shared empty list of size zero.
     */
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArrayList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        Object[] source = this.elements;
        int length = this.length;
        // Copies only the first length elements, so slots past length are never exposed. It
        // returns the next free offset; for example, offset 4 with length 3 gives 7.
        System.arraycopy(source, 0, destination, offset, length);
        return offset + length;
    }

    @Override
    public final Object get(int i) {
        Objects.checkIndex(i, this.length);
        Object result = this.elements[i];
        // A null slot inside the bounds throws NullPointerException instead of being returned.
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself rather than a copy, so a caller that writes to it
        // changes this list.
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

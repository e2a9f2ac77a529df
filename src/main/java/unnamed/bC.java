/*
 * Window of length d, starting at offset c, over a parent ImmutableList; it reports the parent's
 * backing array instead of copying it. Example: offset 2 and length 3 give get(1) = parent.get(3)
 * and subList(0, 2) = parent.subList(2, 4).
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class bC extends ImmutableList {
    public final transient int d;
    public final ImmutableList e;
    public final transient int c;

    public bC(ImmutableList parent, int offset, int length) {
        this.e = parent;
        this.c = offset;
        this.d = length;
    }

    @Override
    public final Object get(int i) {
        java.util.Objects.checkIndex(i, this.d);
        return this.e.get(i + this.c);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int internalArrayEnd() {
        // The window's bounds in the shared array are the parent's start plus c, and that start
        // plus d.
        return this.c + this.e.internalArrayStart() + this.d;
    }

    @Override
    public final int internalArrayStart() {
        return this.c + this.e.internalArrayStart();
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return this.d;
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        java.util.Objects.checkFromToIndex(i, i2, this.d);
        int offset = this.c;
        // Sublists are taken from the parent with shifted bounds, not wrapped around this window.
        return this.e.subList(i + offset, i2 + offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.e.internalArray();
    }

    @Override
    public final ListElementAccessor listIterator() {
        return listIterator(0);
    }
}

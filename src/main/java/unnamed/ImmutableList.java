package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Indexed immutable collection (the list the Guava copies build with fromArray): iterators walk the
 * indices, and every change throws.
 */
public abstract class ImmutableList extends AbstractImmutableList implements List, RandomAccess {
    // A fresh empty list, not ImmutableObjectArrayList.EMPTY: that class may still be initialising.
    public static final ListElementAccessor ACCESSOR = new ListElementAccessor(0, new ImmutableObjectArrayList(new Object[0], 0));

    /** The first length elements of the array, which the list keeps (no copy). */
    public static ImmutableList fromArray(int length, Object[] elements) {
        return length == 0 ? ImmutableObjectArrayList.EMPTY : new ImmutableObjectArrayList(elements, length);
    }

    @Override
    public AbstractIterator createIterator() {
        return listIterator(0);
    }

    @Override
    public ListElementAccessor listIterator() {
        return listIterator(0);
    }

    @Override
    public ListElementAccessor listIterator(int index) {
        return new ListElementAccessor(index, this);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public int indexOf(Object element) {
        for (int i = 0, n = size(); i < n; i++) {
            if (get(i).equals(element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ImmutableList subList(int from, int to) {
        Objects.checkFromToIndex(from, to, size());
        return fromArray(to - from, Arrays.copyOfRange(toArray(), from, to));
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List) || ((List) other).size() != size()) {
            return false;
        }
        int i = 0;
        for (Object element : (List) other) {
            if (!get(i++).equals(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, n = size(); i < n; i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}

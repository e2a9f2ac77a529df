/*
 * Read-only Collection view over a long array whose elements are matched as UnsignedLong wrappers.
 * Each mutator throws UnsupportedOperationException, queries read storage directly, and equality
 * and hashing follow the array contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ULongArrayCollection implements Collection, KMappedMarker {
    /**
     * The constructor keeps the exact array it is given, so later writes to that array show in
     * size, contains and iteration.
     */
    public final long[] storage;

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public ULongArrayCollection(long[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only UnsignedLong arguments can match; a plain Long 5 returns false even when storage
        // holds 5.
        if (!(obj instanceof UnsignedLong)) {
            return false;
        }
        // Linear scan comparing raw 64-bit values, with index -1 meaning not found. An empty array
        // returns false, and the unsigned reading does not matter because only equality is tested.
        long value = ((UnsignedLong) obj).data;
        long[] values = this.storage;
        int length = values.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (value == values[index]) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = collection;
        // An empty argument collection returns true; otherwise every element must be an
        // UnsignedLong found in storage.
        if (!((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                if (!(element instanceof UnsignedLong) || !contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ULongArrayCollection with the same length and the same values in
        // the same order; a List or Set of the same values is not equal.
        return (obj instanceof ULongArrayCollection) && Arrays.equals(this.storage, ((ULongArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode matches this equals, because both look only at the array contents.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        // A zero-length array gives an empty collection.
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ULongArrayIterator(this.storage, 7);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final String toString() {
        // A two-element array prints as ULongArray(storage=[1, 2]); Arrays.toString shows each
        // value as a signed long.
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}

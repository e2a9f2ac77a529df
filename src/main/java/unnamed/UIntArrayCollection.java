/*
 * Read-only Collection view over an int array whose elements are exposed as UnsignedInt. size,
 * isEmpty, contains and the iterator read the array directly, and every mutating method throws
 * UnsupportedOperationException. equals and hashCode come from the array contents, so two
 * instances over different arrays holding the same values are equal.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UIntArrayCollection implements Collection, KMappedMarker {
    /**
     * The array passed to the constructor is stored as is, so later writes to it show through this
     * view.
     */
    public final int[] storage;

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // A null target array throws before any conversion.
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }

    public UIntArrayCollection(int[] storage) {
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
        // Only UnsignedInt values can match; a plain Integer holding the same number returns
        // false.
        if (!(obj instanceof UnsignedInt)) {
            return false;
        }
        // The match is on raw int bits. An UnsignedInt of 4294967295 is held as -1 and matches a
        // stored -1.
        return ArraysKt.contains(this.storage, ((UnsignedInt) obj).value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // An empty argument returns true. Otherwise every element must be an UnsignedInt found in
        // storage, and each lookup is a linear scan, so the cost is the argument size times the
        // array length.
        if (!((Collection) iterable).isEmpty()) {
            for (Object next : iterable) {
                if (!(next instanceof UnsignedInt) || !ArraysKt.contains(this.storage, ((UnsignedInt) next).value)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another UIntArrayCollection can compare equal, not some other Collection with the
        // same elements.
        return (obj instanceof UIntArrayCollection) && Arrays.equals(this.storage, ((UIntArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration uses ULongArrayIterator over the same array, with selector 6.
        return new ULongArrayIterator(this.storage, 6);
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
        // Values print as signed ints, so a stored -1 appears as -1 rather than 4294967295.
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}

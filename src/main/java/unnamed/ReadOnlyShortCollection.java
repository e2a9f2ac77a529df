/*
 * Read-only Collection view over a short array whose elements are exposed as UnsignedShort boxes.
 * Membership tests unwrap the box and scan the storage linearly. Equality and hashing delegate to
 * the array contents, and every mutator throws UnsupportedOperationException. The constructor
 * keeps the array reference, so later writes to that array show through this view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CollectionToArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyShortCollection implements Collection, KMappedMarker {
    /**
     * Backing array; size, emptiness, hashing and iteration all read it directly, so its length is
     * the collection size.
     */
    public final short[] storage;

    @Override
    public final Object[] toArray() {
        // Both toArray overloads delegate to Kotlin's CollectionToArray helper with this
        // collection.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public ReadOnlyShortCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Anything that is not an UnsignedShort, including null or a boxed Short, is reported
        // absent without a scan.
        if (!(obj instanceof UnsignedShort)) {
            return false;
        }
        short value = ((UnsignedShort) obj).value;
        short[] values = this.storage;
        int length = values.length;
        int index = 0;
        // Linear search that leaves -1 when nothing matches; with storage {3, 7} and value 7 it
        // stops at index 1, so the result is true.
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
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = elements;
        // An empty argument is trivially contained, so the result is true even when storage is
        // empty.
        if (!((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                // A single element of another type makes the whole result false.
                if (!(element instanceof UnsignedShort)) {
                    return false;
                }
                short value = ((UnsignedShort) element).value;
                short[] values = this.storage;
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
                // Returns at the first element missing from storage; each element, duplicates
                // included, gets its own full rescan.
                if (index < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ReadOnlyShortCollection can be equal, compared element by element; a
        // different Collection holding the same values is not equal.
        if (other instanceof ReadOnlyShortCollection) {
            return Arrays.equals(this.storage, ((ReadOnlyShortCollection) other).storage);
        }
        return false;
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
        // Iteration is delegated to ULongArrayIterator, passing the storage and the constant 8.
        return new ULongArrayIterator(this.storage, 8);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the shorts as signed, so stored values above 32767 appear as
        // negative numbers.
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}

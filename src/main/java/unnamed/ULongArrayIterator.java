/*
 * A read-only iterator over nine source shapes, picked by the kind set at construction: a Guava
 * ImmutableList, double, float or Object arrays, the element names of a kotlinx SerialDescriptor,
 * and byte, int, long or short arrays whose values come back wrapped in UnsignedByte, UnsignedInt,
 * UnsignedLong or UnsignedShort. hasNext and next switch on kind and cast source to the matching
 * type, so kind and source must agree or the cast throws ClassCastException. position is the only
 * changing state: it counts up from 0 for lists and arrays and down from the element count for
 * descriptors.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import com.google.common.collect.ImmutableList;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class ULongArrayIterator implements Iterator, KMappedMarker {
    /**
     * For lists and arrays this is the next index to read; for descriptors it is the number of
     * names still to return.
     */
    public int position;
    public final Object source;

    // 0: immutable list, 1-3: double/float/object arrays, 4: descriptor elements,
    // 5-8: unsigned byte/int/long/short arrays
    public final int kind;

    public ULongArrayIterator(Object[] array) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }

    public ULongArrayIterator(float[] array) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }

    public ULongArrayIterator(double[] array) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }

    /**
     * Generic constructor for the kinds without a typed one, namely 0 and 5 to 8. It does no null
     * check, trusts that source matches kind, and leaves position at 0.
     */
    public ULongArrayIterator(Object arrayLikeDescriptor, int kind) {
        this.kind = kind;
        this.source = arrayLikeDescriptor;
    }

    /**
     * position starts at the element count and counts down. With 3 elements it goes 3, 2, 1, 0
     * while next returns the names at 0, 1, 2.
     */
    public ULongArrayIterator(SerialDescriptor array) {
        this.kind = 4;
        this.source = array;
        this.position = array.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        // Each list and array kind is exhausted once position reaches the size or length.
        switch (this.kind) {
            case 0: {
                ImmutableList list = (ImmutableList) this.source;
                return this.position < list.size();
            }
            case 1: {
                double[] arr = (double[]) this.source;
                return this.position < arr.length;
            }
            case 2: {
                float[] arr = (float[]) this.source;
                return this.position < arr.length;
            }
            case 3: {
                Object[] arr = (Object[]) this.source;
                return this.position < arr.length;
            }
            case 4: {
                // Descriptor iteration ends when the countdown reaches 0.
                boolean res = position > 0;
                return res;
            }
            case 5: {
                byte[] arr = (byte[]) this.source;
                return this.position < arr.length;
            }
            case 6: {
                int[] arr = (int[]) this.source;
                return this.position < arr.length;
            }
            case 7: {
                long[] arr = (long[]) this.source;
                return this.position < arr.length;
            }
            // Kind 8 and any value outside 0 to 7 land here and are read as a short array.
            default: {
                short[] arr = (short[]) this.source;
                return this.position < arr.length;
            }
        }
    }

    @Override
    public final Object next() {
        int i;
        switch (this.kind) {
            case 0: {
                // The list branch checks bounds first, so it never asks the list for an
                // out-of-range index.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ImmutableList list = (ImmutableList) this.source;
                return list.get(position++);
            }
            case 1: {
                // The index expression increments position before the failed read throws, so the
                // catch steps it back. With length 2 and position 2, the read at 2 throws,
                // position goes to 3 and then back to 2, so repeated calls fail the same way.
                try {
                    double[] arr = (double[]) this.source;
                    double res = arr[this.position++];
                    return Double.valueOf(res);
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            case 2: {
                try {
                    float[] arr = (float[]) this.source;
                    float res = arr[this.position++];
                    return Float.valueOf(res);
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            case 3: {
                try {
                    Object[] arr = (Object[]) this.source;
                    // Here position is advanced before the read, and the catch undoes that for the
                    // same reason as above.
                    i = this.position;
                    position = i + 1;
                    return arr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            case 4: {
                SerialDescriptor holder = (SerialDescriptor) this.source;
                // Turns the countdown into an ascending index: with 3 elements and position 3,
                // index is 0 and position becomes 2.
                int index = holder.getElementsCount() - this.position--;
                return holder.getElementName(index);
            }
            case 5: {
                // The unsigned branches test bounds before touching position, so a failed call
                // leaves it unchanged and reports its value as the message.
                i = this.position;
                byte[] arr = (byte[]) this.source;
                if (i >= arr.length) {
                    throw new NoSuchElementException(String.valueOf(this.position));
                }
                this.position = i + 1;
                byte x = arr[i];
                // The stored byte is passed unchanged to UnsignedByte; the int, long and short
                // branches do the same with their own wrappers.
                return new UnsignedByte(x);
            }
            case 6: {
                i = this.position;
                int[] arr = (int[]) this.source;
                if (i >= arr.length) {
                    throw new NoSuchElementException(String.valueOf(this.position));
                }
                this.position = i + 1;
                int x = arr[i];
                return new UnsignedInt(x);
            }
            case 7: {
                i = this.position;
                long[] arr = (long[]) this.source;
                if (i >= arr.length) {
                    throw new NoSuchElementException(String.valueOf(this.position));
                }
                this.position = i + 1;
                long x = arr[i];
                return new UnsignedLong(x);
            }
            default: {
                i = this.position;
                short[] arr = (short[]) this.source;
                if (i >= arr.length) {
                    throw new NoSuchElementException(String.valueOf(this.position));
                }
                this.position = i + 1;
                short x = arr[i];
                return new UnsignedShort(x);
            }
        }
    }

    @Override
    public final void remove() {
        // Every kind rejects removal with the same exception and leaves position and source
        // untouched.
        String message = "Operation is not supported for read-only collection";
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException(message);
            }
            case 1: {
                throw new UnsupportedOperationException(message);
            }
            case 2: {
                throw new UnsupportedOperationException(message);
            }
            case 3: {
                throw new UnsupportedOperationException(message);
            }
            case 4: {
                throw new UnsupportedOperationException(message);
            }
            case 5: {
                throw new UnsupportedOperationException(message);
            }
            case 6: {
                throw new UnsupportedOperationException(message);
            }
            case 7: {
                throw new UnsupportedOperationException(message);
            }
            default: {
                throw new UnsupportedOperationException(message);
            }
        }
    }
}

/*
 * An index-addressed array of references that grows when written past its end and reads null
 * there; after each growth the whole AtomicReferenceArray is swapped for a larger copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray array;

    public GrowableArray(int initialCapacity) {
        array = new AtomicReferenceArray(initialCapacity);
    }

    public final int getSize() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray atomicArray = array;
        if (index < atomicArray.length()) {
            return atomicArray.get(index);
        }
        return null;
    }

    public final void set(int value, Object e) {
        AtomicReferenceArray atomicArray = array;
        int size = atomicArray.length();
        if (value >= size) {
            // At least doubles: size 4 writing index 5 gives max(6, 8) = 8, writing index 20 gives
            // 21, and a zero-capacity array writing 0 gives 1.
            int newSize = Math.max(value + 1, size * 2);
            AtomicReferenceArray newArray = new AtomicReferenceArray(newSize);
            for (int i = 0; i < size; i++) {
                newArray.set(i, atomicArray.get(i));
            }
            newArray.set(value, e);
            // Published only after the copy and the new element are in place, so readers never see
            // the new array half filled.
            array = newArray;
        } else {
            atomicArray.set(value, e);
        }
    }
}

/*
 * Iterates an int array by position without boxing, from index 0 up to its length.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class IntArrayIterator extends IntIterator {
    public final int[] array;
    public int index;

    public IntArrayIterator(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override // unnamed.IntIteratorNext
    public final int nextInt() {
        try {
            int[] values = this.array;
            int current = this.index;
            // The index moves before the read. If the read falls past the end, the catch steps it
            // back so it stays at the array length, and the caller gets NoSuchElementException
            // instead.
            this.index = current + 1;
            return values[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}

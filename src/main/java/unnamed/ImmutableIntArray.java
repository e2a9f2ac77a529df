/*
 * Value holder for an int array with element-wise equality, a 31-based hash and a bracketed list
 * string, so instances can serve as map keys or be serialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ImmutableIntArray implements Serializable {
    /**
     * Shared instance for the zero-length case.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;
    public final int size;

    /**
     * The given array is held directly, not copied, and size is fixed to its length at
     * construction.
     */
    public ImmutableIntArray(int[] array) {
        int length = array.length;
        this.values = array;
        this.size = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray other = (ImmutableIntArray) obj;
        int otherSize = other.size;
        int size = this.size;

        // Arrays of different length are unequal without any element being compared.
        if (size != otherSize) {
            return false;
        }

        for (int index = 0; index < size; index++) {
            Objects.checkIndex(index, size);
            int value = this.values[index];
            Objects.checkIndex(index, other.size);
            if (value != other.values[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int index = 1;
        for (int index2 = 0; index2 < this.size; index2++) {
            // Example: [1, 2] hashes to (1·31+1)·31+2 = 994, and an empty array hashes to 1.
            index = (index * 31) + this.values[index2];
        }

        return index;
    }

    @Override
    public final String toString() {
        int size = this.size;
        if (size == 0) {
            return "[]";
        }
        // Five characters per element is only an initial capacity; the builder grows beyond it if
        // needed.
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        // The first element is written without a separator so every later one gets ", " before it,
        // giving "[1, 2, 3]".
        sb.append(this.values[0]);

        int index = 1;
        while (index < size) {
            sb.append(", ");
            sb.append(this.values[index]);
            index += 1;
        }

        sb.append(']');
        return sb.toString();
    }
}

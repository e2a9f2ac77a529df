/*
 * Wraps an int whose 32 bits are read as unsigned for ordering and text, while equality and
 * hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    @Override
    public final int compareTo(Object o) {
        int other = ((UnsignedInt) o).value;
        // Flipping the sign bit maps unsigned order onto signed order: -1, unsigned 4294967295,
        // becomes Integer.MAX_VALUE and so ranks above 1.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, other ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UnsignedInt)) {
            return false;
        }

        UnsignedInt otherUnsignedInt = (UnsignedInt) other;
        return this.value == otherUnsignedInt.value;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        // Masking the widened long drops the sign extension, so -1 prints as 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }

}

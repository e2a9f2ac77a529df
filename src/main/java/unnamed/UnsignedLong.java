/*
 * Wrapper for a 64-bit value treated as unsigned; ordering and printing are unsigned, while
 * equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    @Override
    public final int compareTo(Object other) {
        // An argument that is not an UnsignedLong throws ClassCastException.
        long otherData = ((UnsignedLong) other).data;
        // Flipping the sign bit lets a signed comparison order the values as unsigned
        return Intrinsics.compare(this.data ^ 0x8000000000000000L, otherData ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedLong) {
            long otherData = ((UnsignedLong) other).data;
            if (this.data == otherData) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Data of -1, for example, prints as 18446744073709551615.
        return Long.toUnsignedString(this.data);
    }
}

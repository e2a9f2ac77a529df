/*
 * Wraps a byte and reads it as unsigned, 0 to 255, for ordering and printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        // Masking with 255 turns byte -1 into 255, so it orders after 127 rather than before 0.
        return Intrinsics.compare(this.value & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof UnsignedByte) {
            if (this.value == ((UnsignedByte) obj).value) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned form, for example "200" for byte -56.
        return String.valueOf(this.value & 255);
    }
}

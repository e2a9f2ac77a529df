/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535 for ordering and
 * printing. Equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override
    public final int compareTo(Object obj) {
        short s = ((UnsignedShort) obj).value;
        // Masking with 65535 removes sign extension, so a stored -1 compares as 65535 and ranks
        // above 1.
        int i = this.value & 65535;
        int i2 = s & 65535;
        if (i < i2) {
            return -1;
        }
        if (i == i2) {
            return 0;
        }
        return 1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedShort) {
            short s = this.value;
            short s2 = ((UnsignedShort) obj).value;
            if (s == s2) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}

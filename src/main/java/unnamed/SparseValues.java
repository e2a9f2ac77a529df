package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds up to 10 int values; bit i of {@code mask} is set when {@code values[i]} has been set.
 */
public final class SparseValues {
    public int mask;
    public final int[] values = new int[10];

    public final int getIndexOrDefault() {
        // Reads slot 7, because 0x80 is 1 << 7. It returns 65535 when slot 7 was never set.
        return ((this.mask & 0x80) != 0) ? this.values[7] : 65535;
    }

    public final void putAll(SparseValues src) {
        Intrinsics.checkNotNullParameter(src, "other");
        for (int key = 0; key < 10; key++) {
            boolean isSet = (src.mask & (1 << key)) != 0;
            if (isSet) {
                put(key, src.values[key]);
            }
        }
    }

    public final void put(int key, int value) {
        // Keys outside 0..9 are dropped without notice, and mask and values stay unchanged.
        if (key >= 0 && key < this.values.length) {
            this.mask |= 1 << key;
            this.values[key] = value;
        }
    }
}

/*
 * Growable short array for kotlinx.serialization: data holds the elements and count how many are
 * in use. build returns a copy trimmed to count, and ensureCapacity enlarges data on request.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShortList extends PrimitiveArrayBuilder {
    public short[] data;
    public int count;

    @Override
    public final Object build$kotlinx_serialization_core() {
        Object copyOf = Arrays.copyOf(this.data, this.count);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        short[] sArr = this.data;
        if (sArr.length < i) {
            // Grows to the larger of twice the current length and the request: from length 10, a
            // request of 15 gives 20 and a request of 25 gives 25. data must be non-null here.
            int length = sArr.length * 2;
            if (i >= length) {
                length = i;
            }
            Object copyOf = Arrays.copyOf(this.data, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = (short[]) copyOf;
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.count;
    }
}

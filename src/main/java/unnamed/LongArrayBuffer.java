/*
 * Collects long values for kotlinx.serialization in a growable array, with size counting the
 * filled slots, and builds a ULongArrayCollection from them.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayBuffer extends PrimitiveArrayBuilder {
    public long[] toPrimitiveList;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core() {
        // Only the first size slots are copied, so spare capacity never reaches the result.
        long[] copyOf = Arrays.copyOf(this.toPrimitiveList, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return new ULongArrayCollection(copyOf);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        long[] jArr = this.toPrimitiveList;
        if (jArr.length < i) {
            // Grows to double the length, or to the requested size if that is larger: length 4
            // asked for 5 becomes 8, and asked for 20 becomes 20.
            jArr = Arrays.copyOf(jArr, i < jArr.length * 2 ? jArr.length * 2 : i);
            Intrinsics.checkNotNullExpressionValue(jArr, "copyOf(...)");
        }
        this.toPrimitiveList = jArr;
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}

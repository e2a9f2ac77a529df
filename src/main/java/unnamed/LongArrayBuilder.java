/*
 * Growable long buffer for kotlinx serialization. ensureCapacity enlarges values when needed, size
 * counts the filled slots, and build returns a copy trimmed to size.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public Object build$kotlinx_serialization_core() {
        long[] jArr = this.values;
        long[] jArrCopyOf = Arrays.copyOf(jArr, this.size);
        Intrinsics.checkNotNullExpressionValue(jArrCopyOf, "copyOf(...)");
        return jArrCopyOf;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int i) {
        long[] jArr = this.values;
        if (jArr.length < i) {
            // Growth at least doubles the array. A length of 4 asked for 5 becomes max(5, 8) = 8,
            // so repeated single appends stay amortised constant time.
            long[] jArrCopyOf = Arrays.copyOf(jArr, Math.max(i, jArr.length * 2));
            Intrinsics.checkNotNullExpressionValue(jArrCopyOf, "copyOf(...)");
            this.values = jArrCopyOf;
        }
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}

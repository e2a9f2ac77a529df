/*
 * Growable int buffer for kotlinx.serialization's primitive array building. ensureCapacity
 * enlarges buffer as needed, and position marks how many slots are in use. build copies the first
 * position ints into a new UIntArrayCollection, so later writes to buffer do not affect a built
 * result.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IntArrayList extends PrimitiveArrayBuilder {
    public int[] buffer = new int[0];
    public int position;

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final Object build$kotlinx_serialization_core() {
        int[] copy = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return new UIntArrayCollection(copy);
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final int getPosition$kotlinx_serialization_core() {
        return this.position;
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        int[] current = this.buffer;
        // Growth is at least double the current length. A buffer of length 4 asked for 5 grows to
        // 8, and one asked for 20 grows to exactly 20. The starting length-0 buffer grows to
        // exactly the requested size.
        if (current.length < i) {
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            int[] copy = Arrays.copyOf(current, i);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.buffer = copy;
        }
    }
}

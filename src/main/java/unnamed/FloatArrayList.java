/*
 * Accumulates floats for kotlinx.serialization in a growable array: count marks how many slots are
 * filled, ensureCapacity grows the backing array, and build returns a copy trimmed to count.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayList extends PrimitiveArrayBuilder {
    public float[] values;
    public int count;

    @Override
    public final Object build$kotlinx_serialization_core() {
        // Copies exactly count elements, so spare capacity never reaches the result.
        float[] copy = Arrays.copyOf(this.values, this.count);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        float[] current = this.values;
        int length = current.length;
        if(length < capacity) {
            // Grow to at least double the current length.
            int newLength = current.length;
            // E.g. length 4 and capacity 5 grows to 8, while capacity 20 grows straight to 20; a
            // length of 0 doubles to 0, so capacity is used.
            newLength = newLength * 2;
            if(capacity >= newLength) {
                newLength = capacity;
            }

            float[] grown = Arrays.copyOf(current, newLength);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
            this.values = grown;
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.count;
    }
}

/*
 * Collects bytes in a growable array for the kotlinx.serialization primitive array builder;
 * position counts the bytes in use and build returns a copy trimmed to that count.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class GrowableByteBuffer extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int position;

    @Override
    public final Object build$kotlinx_serialization_core() {
        byte[] copyOf = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        // Grows to the larger of requiredCapacity and twice the current length: a 10-byte buffer
        // becomes 20 for a request of 15 and 25 for a request of 25. Requests that already fit
        // change nothing.
        if (this.buffer.length < requiredCapacity) {
            byte[] current = this.buffer;
            int length = current.length * 2;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            byte[] copyOf = Arrays.copyOf(current, requiredCapacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.position;
    }
}

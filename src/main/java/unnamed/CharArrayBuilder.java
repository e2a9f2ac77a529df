/*
 * Growable char buffer for the serialization library's primitive array builders: the library asks
 * for capacity, fills the buffer up to length, then takes a trimmed copy.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayBuilder extends PrimitiveArrayBuilder {
    public char[] buffer;
    public int length;

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final Object build$kotlinx_serialization_core() {
        // Copies only the first length chars, so unused capacity never leaks into the built array.
        char[] cArrCopyOf = Arrays.copyOf(this.buffer, this.length);
        Intrinsics.checkNotNullExpressionValue(cArrCopyOf, "copyOf(...)");
        return cArrCopyOf;
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        char[] cArr = this.buffer;
        if (cArr.length < i) {
            // Grows to the larger of double the current size and the requested size: with 10
            // slots, asking for 15 gives 20, while asking for 25 gives 25. Smaller requests leave
            // the buffer as it is.
            char[] cArrCopyOf = Arrays.copyOf(cArr, i < cArr.length * 2 ? cArr.length * 2 : i);
            Intrinsics.checkNotNullExpressionValue(cArrCopyOf, "copyOf(...)");
            this.buffer = cArrCopyOf;
        }
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final int getPosition$kotlinx_serialization_core() {
        return this.length;
    }
}

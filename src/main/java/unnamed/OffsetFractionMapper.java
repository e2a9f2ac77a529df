/*
 * Turns a pointer offset into a value between 0 and maxValue. The x coordinate is unpacked from
 * the high 32 bits of the packed Offset and divided by the current width from widthState. The
 * result is clamped to 0..1, scaled by maxValue, rounded to a long and passed to onValueChange.
 */
package unnamed;

import kotlin.math.MathKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetFractionMapper implements Function1 {
    public final Function1 onValueChange;
    public final long maxValue;
    public final MutableFloatState widthState;

    public OffsetFractionMapper(Function1 function1, long j, MutableFloatState mutableFloatState) {
        this.onValueChange = function1;
        this.maxValue = j;
        this.widthState = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // With width 200 and x 50 the fraction is 0.25, so a maxValue of 1000 reports 250. An x
        // past the right edge clamps to 1 and reports maxValue.
        float fraction = Float.intBitsToFloat((int) (((Offset) obj).getPackedValue() >> 32)) / this.widthState.getFloatValue();
        this.onValueChange.invoke(MathKt.roundToLong(MathUtils2.coerceIn(fraction, 0.0f, 1.0f) * this.maxValue));
        return KotlinUnit.INSTANCE;
    }
}

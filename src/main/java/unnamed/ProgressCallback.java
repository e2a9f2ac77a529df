/*
 * Drag-finished callback for a seek control. It turns the stored progress fraction into a position
 * on the same scale as duration, reports that position, and then clears the dragging flag.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class ProgressCallback implements Function0 {
    public final long duration;
    public final MutableFloatState progress;
    public final Function1 onValueChange;
    public final MutableState isDragging;

    public ProgressCallback(Function1 function1, long j, MutableFloatState mutableFloatState, MutableState mutableState) {
        this.onValueChange = function1;
        this.duration = j;
        this.progress = mutableFloatState;
        this.isDragging = mutableState;
    }

    @Override
    public final Object invoke() {
        // For example, a progress of 0.25 with a duration of 200000 reports 50000. roundToLong
        // rounds to the nearest value and throws on NaN.
        this.onValueChange.invoke(Long.valueOf(MathKt.roundToLong(this.progress.getFloatValue() * this.duration)));
        // The flag is cleared only after the new position has been reported.
        this.isDragging.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

/*
 * Two Material 3 slider callbacks sharing one SliderState: classId 0 stores a measured thumb size,
 * and any other id handles a semantic request to set the progress.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.util.MathHelpersKt;

public final class SliderStateCallback implements Function1 {
    public final int $r8$classId;
    public final SliderState state;

    public SliderStateCallback(SliderState sliderState, int i) {
        this.$r8$classId = i;
        this.state = sliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                long packedSize = ((IntSize) obj).getPackedValue();
                // IntSize packs the width in the high 32 bits and the height in the low 32; a
                // packed 0x0000002800000010 gives width 40 and height 16.
                this.state.setThumbWidth$material3((int) (packedSize >> 32));
                this.state.setThumbHeight$material3((int) (packedSize & 4294967295L));
                return kotlin.Unit.INSTANCE;
            default:
                Number number = (Number) obj;
                float floatValue = number.floatValue();
                // Semantics setProgress: snaps to the nearest step and reports the change.
                SliderState slider = this.state;
                float start = ((Number) slider.getValueRange().getStart()).floatValue();
                float end = ((Number) slider.getValueRange().getEndInclusive()).floatValue();
                float coerced = RangesKt.coerceIn(floatValue, start, end);
                float resolved = coerced;
                if (slider.getSteps() > 0) {
                    float distance = Float.POSITIVE_INFINITY;
                    // Candidates are steps + 2 evenly spaced points including both ends; with
                    // range 0..1 and 3 steps they are 0, 0.25, 0.5, 0.75 and 1, so 0.6 snaps to
                    // 0.5.
                    for (int i = 0; i <= slider.getSteps() + 1; i++) {
                        float stepValue = MathHelpersKt.lerp(start, end, i / (float) (slider.getSteps() + 1));
                        // Using <= lets a later candidate win a tie: 0.625 lies equally near 0.5
                        // and 0.75 and resolves to 0.75.
                        if (Math.abs(stepValue - coerced) <= distance) {
                            distance = Math.abs(stepValue - coerced);
                            resolved = stepValue;
                        }
                    }
                }
                // An unchanged value returns false and fires no callbacks.
                if (resolved == slider.getValue()) {
                    return Boolean.FALSE;
                }
                // With an onValueChange handler set, setValue is not called here; the handler
                // receives the snapped value instead.
                if (slider.getOnValueChange() != null) {
                    slider.getOnValueChange().invoke(Float.valueOf(resolved));
                } else {
                    slider.setValue(resolved);
                }
                if (slider.getOnValueChangeFinished() != null) {
                    slider.getOnValueChangeFinished().invoke();
                }
                return Boolean.TRUE;
        }
    }
}

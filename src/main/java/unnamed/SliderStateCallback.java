package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

/**
 * Slider callback; id 0 handles a size change, every other id takes a Number and passes it on as a
 * float value.
 */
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
                return SliderKt.r(this.state, (IntSize) obj);
            default:
                Number number = (Number) obj;
                float floatValue = number.floatValue();
                return SliderKt.w(this.state, floatValue);
        }
    }
}

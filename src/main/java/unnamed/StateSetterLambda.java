package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback bound to a value and a state; variant 0 writes the value, others defer to
 * the dropdown helper.
 */
public final class StateSetterLambda implements Function0 {
    public final int variant;
    public final String value;
    public final MutableState state;

    public StateSetterLambda(String value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(this.value);
                return KotlinUnit.INSTANCE;
            default:
                // The helper's return value is passed through, not replaced with Unit.
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.f(this.state, this.value);
        }
    }
}

/*
 * Zero-argument action that writes fixed reset values into four Compose states, with the kind code
 * choosing which set of values. Kinds 0 and 1 write identical values, so what each state means
 * depends on which states the caller passed in.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ResetInputAction implements Function0 {
    public final MutableState state;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    /**
     * Any value other than 0 or 1 selects the default branch.
     */
    public final int kind;
    public ResetInputAction(MutableState state, MutableState secondState, MutableState thirdState, MutableState fourthState, int kind) {
        this.kind = kind;
        this.state = state;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(false);
                this.secondState.setValue((OverlayState) OverlayState.None);
                this.thirdState.setValue(false);
                this.fourthState.setValue(true);
                return KotlinUnit.INSTANCE;
            case 1:
                this.state.setValue(false);
                this.secondState.setValue((OverlayState) OverlayState.None);
                this.thirdState.setValue(false);
                this.fourthState.setValue(true);
                return KotlinUnit.INSTANCE;
            default:
                // Each state receives an empty value: an empty TextFieldValue, null, an empty list
                // and an empty map. Readers of these states must accept those types.
                this.state.setValue(TextFieldValues.empty());
                this.secondState.setValue(null);
                this.thirdState.setValue(EmptyList.INSTANCE);
                this.fourthState.setValue(MapsKt.emptyMap());
                return KotlinUnit.INSTANCE;
        }
    }
}

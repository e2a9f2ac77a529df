/*
 * Toggles a boolean expanded state and hides the software keyboard when the state opens. Both
 * switch branches do the same thing, so variant does not change the behavior.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class KeyboardToggleAction implements Function0 {
    public final int variant;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState expandedState;

    /**
     * The constructor's int becomes variant. The state is read on each invoke, so the toggle
     * always follows the current value.
     */
    public KeyboardToggleAction(SoftwareKeyboardController softwareKeyboardController, MutableState mutableState, int i) {
        this.variant = i;
        this.keyboardController = softwareKeyboardController;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.expandedState;
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        switch (i) {
            case 0:
                // Closing, from true to false, leaves the keyboard as it is.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    mutableState.setValue(Boolean.TRUE);
                    // With a null controller the state still flips to true; only the hide is
                    // skipped.
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.hide();
                    }
                }
                break;
            default:
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    mutableState.setValue(Boolean.TRUE);
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.hide();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

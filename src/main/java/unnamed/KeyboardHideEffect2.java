/*
 * Disposal callback for a Compose DisposableEffect that hides the software keyboard when the
 * effect is disposed. Both classId branches do the same thing, so the id has no effect on
 * behaviour, and a null controller makes dispose do nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class KeyboardHideEffect2 implements DisposableEffectResult {
    public final int classId;
    public final SoftwareKeyboardController keyboardController;

    public KeyboardHideEffect2(SoftwareKeyboardController softwareKeyboardController, int i) {
        this.classId = i;
        this.keyboardController = softwareKeyboardController;
    }

    @Override
    public final void dispose() {
        switch (this.classId) {
            case 0:
                if (this.keyboardController != null) {
                    this.keyboardController.hide();
                }
                break;
            default:
                if (this.keyboardController != null) {
                    this.keyboardController.hide();
                }
                break;
        }
    }
}

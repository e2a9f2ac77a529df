/*
 * Function0 tied to one ComponentDialog, where kind chooses the result. Kind 0 builds a new
 * DirectNavigationEventInput, registers it with the dialog's navigation event dispatcher and
 * returns it. Any other kind returns the dialog's OnBackPressedDispatcher. Each kind 0 call adds
 * another input, so repeated calls register several inputs.
 */
package unnamed;

import androidx.activity.ComponentDialog;

import kotlin.jvm.functions.Function0;

public final class DialogCallback implements Function0 {
    public final ComponentDialog dialog;
    public final int kind;

    public DialogCallback(ComponentDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                // ComponentDialog's back dispatcher (created once by the dialog)
                return dialog.getOnBackPressedDispatcher();
            }
            case 0: {
                // ComponentDialog's back-event input, added to its navigation event dispatcher
                androidx.navigationevent.DirectNavigationEventInput input = new androidx.navigationevent.DirectNavigationEventInput();
                // The input is attached before it is returned, so the caller never receives an
                // input that is not yet registered.
                dialog.getNavigationEventDispatcher().addInput(input);
                return input;
            }
        }
    }

}

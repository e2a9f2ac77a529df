/*
 * Handles a text field's keyboard action by passing the field's current text to the stored
 * callback. Both mode branches do the same thing. The finish callback is never invoked, so the
 * default keyboard action does not run.
 */
package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionDispatcher implements KeyboardActionHandler {

    public final int mode;
    public final Function1 action;
    public final TextFieldState state;

    public KeyboardActionDispatcher(Function1 action, TextFieldState state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final void onKeyboardAction(Function0 finish) {
        switch (mode) {
            case 0:
                action.invoke(state.getText().toString());
                break;
            default:
                action.invoke(state.getText().toString());
                break;
        }
    }
}

/*
 * Relays each IME change notification from a TextFieldState to callLibraryLambda, naming the
 * TransformedTextFieldState class and member to run, together with the held listener, the
 * transformed state, both text values and the restart flag.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class ImeChangeForwarder implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener listener;
    public final TransformedTextFieldState transformedState;

    /**
     * Takes the state first and the listener second, the reverse of the field order.
     */
    public ImeChangeForwarder(TransformedTextFieldState transformedTextFieldState, TextFieldState.NotifyImeListener notifyImeListener) {
        this.listener = notifyImeListener;
        this.transformedState = transformedTextFieldState;
    }

    @Override // androidx.compose.foundation.text.input.TextFieldState.NotifyImeListener
    public final void onChange(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartInput) {
        LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TransformedTextFieldState", "collectImeNotifications$lambda$0", this.listener, this.transformedState, oldValue, newValue, restartInput);
    }
}

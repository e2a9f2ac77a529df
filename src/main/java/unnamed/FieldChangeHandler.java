/*
 * Handles text and name input for Compose state. Kind 0 stores each TextFieldValue and forwards
 * only real text changes to a callback. Any other kind turns a name into a folder through the
 * callback and adds that folder's id to a set held in state.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldChangeHandler implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;
    public final MutableState flagState;

    public FieldChangeHandler(Function1 function1, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // BasicTextField's String adapter: keep the value, report only a changed text.
                TextFieldValue value = (TextFieldValue) obj;
                this.state.setValue(value);
                // flagState holds the last text seen. A change of only cursor or selection, such
                // as "ab" with the caret moved, leaves the text equal and fires no callback.
                boolean textChanged = !Intrinsics.areEqual(this.flagState.getValue(), value.getText());
                this.flagState.setValue(value.getText());
                if (textChanged) {
                    this.callback.invoke(value.getText());
                }
                return kotlin.Unit.INSTANCE;
            default:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                Function1 function1 = this.callback;
                MutableState mutableState = this.state;
                // The callback creates the folder for the name. Its id is added to the current
                // set, and the new set replaces the old one in state.
                mutableState.setValue(SetOperations.plusElement((Set) mutableState.getValue(), ((FavFolder) function1.invoke(name)).id));
                this.flagState.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
        }
    }
}

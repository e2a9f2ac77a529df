/*
 * Deferred action that hands a coroutine scope and a result callback to the text-field
 * context-menu suspend-item lambda, choosing one of two library classes by kind. Kind 0 uses the
 * selection manager class and every other kind uses the selection state class. Both targets share
 * one lambda name, so only the class string tells them apart.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Function1 onResult;

    public SelectionAction(CoroutineScope scope, Function1 onResult, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$textFieldSuspendItem$1", scope, onResult);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$textFieldSuspendItem$1", scope, onResult);
        }
    }
}

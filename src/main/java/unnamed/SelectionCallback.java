/*
 * One-argument callback that forwards to a library lambda, looked up by class and method name,
 * with the captured TextFieldSelectionManager and the argument. Mode 0 targets a CoreTextField
 * effect and takes a DisposableEffectScope; any other mode targets the context-menu modifier
 * lambda and takes LayoutCoordinates.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    public final int mode;
    public final TextFieldSelectionManager selectionManager;

    public SelectionCallback(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.mode = i;
        this.selectionManager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the argument is not a
                // DisposableEffectScope.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField$lambda$17$0", this.selectionManager, (DisposableEffectScope) obj);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager", "_get_contextMenuAreaModifier_$lambda$0", this.selectionManager, (LayoutCoordinates) obj);
        }
    }
}

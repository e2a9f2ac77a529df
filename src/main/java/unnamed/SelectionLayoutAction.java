/*
 * Forwards each call to one of four library magnifier functions, chosen by kind. Each function
 * receives the stored Density and MutableState plus the argument. Kinds 0 and 1 target
 * SelectionManager_androidKt, while 2 and the default target TextFieldSelectionManager_androidKt.
 * Kind 0 and the default expect a DpSize argument, and kinds 1 and 2 expect a Function0. A
 * mismatched argument fails with a ClassCastException before the forward happens.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionLayoutAction implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableState selectionState;

    public SelectionLayoutAction(Density density, MutableState state, int kind) {
        this.kind = kind;
        this.density = density;
        this.selectionState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "selectionMagnifier$lambda$0$4$0$1", this.density, this.selectionState, (DpSize) argument);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "selectionMagnifier$lambda$0$4$0", this.density, this.selectionState, (Function0) argument);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "textFieldMagnifier$lambda$0$4$0", this.density, this.selectionState, (Function0) argument);
            // Every kind other than 0, 1 and 2 lands here and requires a DpSize.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "textFieldMagnifier$lambda$0$4$0$1", this.density, this.selectionState, (DpSize) argument);
        }
    }
}

/*
 * Forwards a callback argument to one of two lambdas of the library's text field magnifier node,
 * chosen by kind. Kind 0 passes a Density to the first lambda, and any other kind passes a DpSize
 * to the second, with the held node as receiver in both cases.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final class MagnifierDelegate implements Function1 {
    public final int kind;
    public final TextFieldMagnifierNodeImpl28 node;

    public MagnifierDelegate(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int i) {
        this.kind = i;
        this.node = textFieldMagnifierNodeImpl28;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast before the call, so an argument of the wrong type fails
                // here.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28", "magnifierNode$lambda$0", this.node, (Density) obj);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28", "magnifierNode$lambda$1", this.node, (DpSize) obj);
        }
    }
}

/*
 * A single Function1 that carries out one of five actions on a captured LegacyTextFieldState,
 * chosen by kind. Kinds 0 to 3 forward the state and the cast argument to named Compose text-field
 * lambdas and return their results; any other kind sets touch mode.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldPointerModifier_commonKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class TextFieldCallback2 implements Function1 {
    public final int kind;
    public final LegacyTextFieldState state;

    public TextFieldCallback2(LegacyTextFieldState legacyTextFieldState, int kind) {
        this.kind = kind;
        this.state = legacyTextFieldState;
    }

    public Object invoke(Object p1) {
        LegacyTextFieldState legacyTextFieldState = this.state;
        // The argument type must suit the kind, or the cast fails: LayoutCoordinates for 0,
        // TextFieldValue for 1, ImeAction for 2 and 3, and Boolean otherwise.
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField$lambda$21", legacyTextFieldState, (LayoutCoordinates) p1);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.LegacyTextFieldState", "onValueChange$lambda$0", legacyTextFieldState, (TextFieldValue) p1);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.LegacyTextFieldState", "onImeActionPerformed$lambda$0", legacyTextFieldState, (ImeAction) p1);
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.LegacyTextFieldState", "onImeActionPerformedWithResult$lambda$0", legacyTextFieldState, (ImeAction) p1);
            default:
                // Unboxes the Boolean, so a null argument throws; it returns Unit because
                // Function1 must return a value.
                legacyTextFieldState.setInTouchMode(((Boolean) p1).booleanValue()); return kotlin.Unit.INSTANCE;
        }
    }
}

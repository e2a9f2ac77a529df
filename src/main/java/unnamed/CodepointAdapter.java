/*
 * Adapts code point transformation for text fields in two modes chosen by kind: masking every code
 * point with a character held in a State, or forwarding to SecureTextFieldController's own
 * transformation lambda.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class CodepointAdapter implements CodepointTransformation {
    public final int kind;
    public final Object target;

    public CodepointAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int transform(int i, int i2) {
        switch (this.kind) {
            case 0:
                // Ignores both the index and the input code point, so every character shows as the
                // state's current character.
                return ((Character) ((State) this.target).getValue()).charValue();
            default:
                // Any kind other than 0 passes the index and code point to the controller's
                // lambda, looked up by name.
                return (Integer) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.SecureTextFieldController", "codepointTransformation$lambda$0", (SecureTextFieldController) this.target, i, i2);
        }
    }
}

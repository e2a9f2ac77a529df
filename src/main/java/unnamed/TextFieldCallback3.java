/*
 * Function1 adapter that forwards a semantics action to one of three named lambdas of the
 * text-field decorator node. Each call passes the saved flag and node, and the incoming argument
 * is cast by kind: kind 0 expects FillableData, while kinds 1 and others expect AnnotatedString.
 * The Boolean the lambda returns is handed back to the caller.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldCallback3 implements Function1 {
    public final int kind;
    public final boolean $default;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldCallback3(boolean isDefault, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int kind) {
        this.kind = kind;
        this.$default = isDefault;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assigning the cast Boolean to a primitive unboxes it, so a null result would throw a
        // NullPointerException here.
        boolean handled;
        switch (this.kind) {
            case 0:
                // An argument of the wrong type fails the cast with a ClassCastException before
                // the lambda runs.
                handled = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$1", this.$default, this.node, (FillableData) obj);
                break;
            case 1:
                handled = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$3", this.$default, this.node, (AnnotatedString) obj);
                break;
            default:
                // Any kind other than 0 or 1 falls through to this lambda.
                handled = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$4", this.$default, this.node, (AnnotatedString) obj);
                break;
        }
        return handled;
    }
}

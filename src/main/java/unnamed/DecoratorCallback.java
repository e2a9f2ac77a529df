/*
 * Zero-argument callback bound to a text field decorator node and an int, which runs one of two of
 * that node's internal lambdas through LibraryLambdasKt.callLibraryLambda. kind 0 selects the
 * semantics lambda and any other value selects the IME action lambda. The node and value are
 * passed through untouched, and the call's result is returned as is.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class DecoratorCallback implements Function0 {
    // selects which node callback is invoked
    public final int kind;
    public final TextFieldDecoratorModifierNode node;
    public final int value;

    /**
     * The second argument is the value and the third is the kind.
     */
    public DecoratorCallback(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int i2) {
        this.kind = i2;
        this.node = textFieldDecoratorModifierNode;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$6", this.node, this.value);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "onImeActionPerformed_KlQnJC8$lambda$0", this.node, this.value);
        }
    }
}

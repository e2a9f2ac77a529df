/*
 * Zero-argument callback that returns the result of one of twelve named lambdas of
 * TextFieldDecoratorModifierNode. Each lambda is called through LibraryLambdasKt.callLibraryLambda
 * with the captured node as its only argument. kind is fixed at construction, so each instance
 * always reaches the same lambda. Callers depend on this number-to-lambda mapping, so reordering
 * the cases changes what existing callers get.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class ModifierNodeGetter implements Function0 {
    /**
     * Values 0 to 10 each select their own lambda; 11 and every other value, including negatives,
     * fall to the default.
     */
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public ModifierNodeGetter(TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_$lambda$0", node);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode$lambda$0", node);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "receiveContentConfigurationProvider$lambda$0", node);
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "observeUntransformedTextChanges$lambda$0", node);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "updateNode$lambda$0", node);
            case 5:
                // Kinds 5 to 9 reach five distinct applySemantics lambdas that differ only by
                // their index.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$7", node);
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$8", node);
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$9", node);
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$10", node);
            case 9:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$11", node);
            case 10:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "onKeyEvent_ZmokQxo$lambda$0", node);
            default:
                // The default reaches the window-focus lambda.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "updateWindowFocus$lambda$0", node);
        }
    }
}

/*
 * Routes its single argument to one of eight TextFieldDecoratorModifierNode library lambdas
 * through LibraryLambdasKt.callLibraryLambda, always passing the captured node first. The lambda
 * is chosen by the variant fixed at construction. Each case casts obj to the type that lambda
 * takes, so passing the wrong type for a variant throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldDispatcher implements Function1 {
    public final int variant;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDispatcher(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int variant) {
        this.variant = variant;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 takes a Boolean focus value, which is unboxed, so null throws. Variants 1, 2,
        // 4 and 5 take a DragAndDropEvent, 3 takes an Offset, 6 a KeyCommand, and any other value
        // a List.
        switch (this.variant) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "focusableNode$lambda$0", this.node, ((Boolean) obj).booleanValue());
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode$lambda$2", this.node, (DragAndDropEvent) obj);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode$lambda$3", this.node, (DragAndDropEvent) obj);
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode$lambda$4", this.node, (Offset) obj);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode$lambda$5", this.node, (DragAndDropEvent) obj);
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode$lambda$6", this.node, (DragAndDropEvent) obj);
            case 6:
                // The library's handler now also takes isFromHardwareSource; false is paste's default, as the
                // copied one-argument handler pasted.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "clipboardKeyCommandsHandler$lambda$0", this.node, (KeyCommand) obj, false);
            default:
                // default catches every variant other than 0 to 6, so an out-of-range value
                // silently reaches applySemantics.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$2", this.node, (List) obj);
        }
    }
}

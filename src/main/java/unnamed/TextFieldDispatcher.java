package unnamed;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * variant picks which node callback handles the argument. Cases 1, 2, 4 and 5 expect a
 * DragAndDropEvent; a wrong argument type fails the cast.
 */
public final class TextFieldDispatcher implements Function1 {
    public final int variant;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDispatcher(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int variant) {
        this.variant = variant;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return TextFieldDecoratorModifierNode.u(this.node, ((Boolean) obj).booleanValue());
            case 1:
                return TextFieldDecoratorModifierNode.v(this.node, (DragAndDropEvent) obj);
            case 2:
                return TextFieldDecoratorModifierNode.e(this.node, (DragAndDropEvent) obj);
            case 3:
                return TextFieldDecoratorModifierNode.g(this.node, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.n(this.node, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.d(this.node, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.A(this.node, (KeyCommand) obj);
            default:
                return TextFieldDecoratorModifierNode.w(this.node, (List) obj);
        }
    }
}

package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class ModifierNodeGetter implements Function0 {
    /**
     * kind selects which node accessor runs. Any value outside 0..10 falls to the default branch.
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
                return TextFieldDecoratorModifierNode.j(node);
            case 1:
                return TextFieldDecoratorModifierNode.r(node);
            case 2:
                return TextFieldDecoratorModifierNode.z(node);
            case 3:
                return TextFieldDecoratorModifierNode.a(node);
            case 4:
                return TextFieldDecoratorModifierNode.p(node);
            case 5:
                return TextFieldDecoratorModifierNode.t(node);
            case 6:
                return TextFieldDecoratorModifierNode.m(node);
            case 7:
                return TextFieldDecoratorModifierNode.i(node);
            case 8:
                return TextFieldDecoratorModifierNode.f(node);
            case 9:
                return TextFieldDecoratorModifierNode.s(node);
            case 10:
                return TextFieldDecoratorModifierNode.o(node);
            default:
                return TextFieldDecoratorModifierNode.k(node);
        }
    }
}

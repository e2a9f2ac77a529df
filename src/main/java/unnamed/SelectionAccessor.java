package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

/**
 * Reads one of three SelectionController values chosen by kind: 0, 1, or any other kind.
 */
public final class SelectionAccessor implements Function0 {
    public final int $kind;
    public final SelectionController this$0;

    public SelectionAccessor(SelectionController selectionController, int kind) {
        this.$kind = kind;
        this.this$0 = selectionController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return SelectionController.a(this.this$0);
            case 1:
                return SelectionController.c(this.this$0);
            default:
                return SelectionController.b(this.this$0);
        }
    }
}

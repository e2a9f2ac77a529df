/*
 * Calls one of three lambdas, onPlaced$lambda$0, $1 and $2, on a Compose SelectionController
 * through LibraryLambdasKt.callLibraryLambda, and returns whatever that call returns. Each call
 * passes the fully qualified class name, the lambda's name and the controller.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionAccessor implements Function0 {
    public final int $kind;
    public final SelectionController this$0;

    public SelectionAccessor(SelectionController selectionController, int kind) {
        this.$kind = kind;
        this.this$0 = selectionController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 maps to lambda$0 and kind 1 to lambda$1. Every other value, not just 2, maps to
        // lambda$2.
        switch (this.$kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.SelectionController", "onPlaced$lambda$0", this.this$0);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.SelectionController", "onPlaced$lambda$1", this.this$0);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.SelectionController", "onPlaced$lambda$2", this.this$0);
        }
    }
}

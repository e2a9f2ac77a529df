/*
 * Composable lambda that forwards Compose's Composer and changed int to one of two lambdas in the
 * library's SelectionContainerKt through callLibraryLambda. It passes along the captured selection
 * manager, registrar and content. Kind 0 targets SelectionContainer$lambda$8 and kind 1 its nested
 * SelectionContainer$lambda$8$0. The constructor used fixes the kind, and the two targets take
 * their arguments in different orders.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerLambda implements Function2 {
    public final SelectionManager selectionManager;

    public final SelectionRegistrarImpl registrar;

    public final Function2 content;

    public final int kind;

    public SelectionContainerLambda(SelectionManager selectionManager, SelectionRegistrarImpl registrar, Function2 content) {
        kind = 0;
        this.selectionManager = selectionManager;
        this.registrar = registrar;
        this.content = content;
    }

    /**
     * Kind 1's target receives the registrar, the content and then the selection manager, matching
     * this constructor's order.
     */
    public SelectionContainerLambda(SelectionRegistrarImpl registrar, Function2 content, SelectionManager selectionManager) {
        kind = 1;
        this.registrar = registrar;
        this.content = content;
        this.selectionManager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer$lambda$8", selectionManager, registrar, content, (Composer) p1, (Integer) p2);
            // Any kind other than 0 reaches the nested lambda, with the registrar first instead of
            // the manager.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer$lambda$8$0", registrar, content, selectionManager, (Composer) p1, (Integer) p2);
        }
    }
}

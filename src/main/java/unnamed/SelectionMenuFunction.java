/*
 * A two-argument callback bound to one `SelectionManager`; `type` decides how the arguments are
 * read. Type 0 unboxes a `Boolean` and a `Long` and forwards them to a selection-manager lambda.
 * Any other type forwards a context-menu builder scope and a `Context` to the text context-menu
 * lambda.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function2;

public final class SelectionMenuFunction implements Function2 {
    public final int type;
    public final SelectionManager manager;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                // Unboxing assumes non-null values; a null throws `NullPointerException`.
                boolean booleanValue = ((Boolean) p1).booleanValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_$lambda$2", this.manager, booleanValue, ((Long) p2).longValue());
            default:
                // The arguments are forwarded in the reverse of their incoming order: manager,
                // then p2 as `Context`, then p1 as the builder scope.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "addSelectionContainerTextContextMenuComponents$lambda$0$1", this.manager, (Context) p2, (TextContextMenuBuilderScope) p1);
        }
    }

    public SelectionMenuFunction(SelectionManager selectionManager, int type) {
        this.type = type;
        this.manager = selectionManager;
    }
}

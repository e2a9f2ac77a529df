/*
 * A no-argument action bound to one SelectionManager, where kind picks the step that runs. Kinds 5
 * and 6 call copy$foundation and selectAll$foundation directly and return kotlin.Unit.INSTANCE.
 * Every other kind hands the manager to LibraryLambdasKt.callLibraryLambda along with a library
 * class name and a lambda name. That call's result is returned as it is.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionActions implements Function0 {
    public final int kind;
    public final SelectionManager manager;

    /**
     * Argument order is manager, then kind; the kind is fixed per instance, so each distinct
     * action needs its own instance.
     */
    public SelectionActions(SelectionManager selectionManager, int kind) {
        this.kind = kind;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 name SelectionContainerKt lambdas, and 2 to 4 name SelectionManager
        // lambdas. Kinds 7, 8 and the default name SelectionManager_androidKt context menu
        // component lambdas. Any value above 8 or below 0 falls to the default.
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer$lambda$8$0$0$0$0$1$0", this.manager);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer$lambda$8$0$0$0$0$1$1", this.manager);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_modifier_$lambda$0", this.manager);
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "derivedContentRect_delegate$lambda$0", this.manager);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_$lambda$4", this.manager);
            case 5:
                // Only kinds 5 and 6 return a fixed Unit value; the other kinds return whatever
                // callLibraryLambda yields.
                this.manager.copy$foundation(); return kotlin.Unit.INSTANCE;
            case 6:
                this.manager.selectAll$foundation(); return kotlin.Unit.INSTANCE;
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "addSelectionContainerTextContextMenuComponents$lambda$0$1$0$0", this.manager);
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "addSelectionContainerTextContextMenuComponents$lambda$0$1$0$1", this.manager);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "addSelectionContainerTextContextMenuComponents$lambda$0$1$0$2", this.manager);
        }
    }
}

/*
 * Restart callback that Compose can invoke with a Composer to draw a text-field context menu area
 * again, using the manager and content captured at creation.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuContent implements Function2 {
    public final TextFieldSelectionManager manager;
    public final Function2 content;
    public final int changed;
    /**
     * caseId picks the target: 0 re-runs CommonContextMenuArea, and any other value re-runs
     * ContextMenuArea.
     */
    public final int caseId;

    public ContextMenuContent(TextFieldSelectionManager textFieldSelectionManager, Function2 function2, int changed, int caseId) {
        this.caseId = caseId;
        this.manager = textFieldSelectionManager;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.caseId) {
            case 0:
                // The stored changed flags, with bit 1 set, go through updateChangedFlags before
                // being handed to the composable, so the re-run is built from the original call's
                // change information.
                CommonContextMenuAreaKt.CommonContextMenuArea(this.manager, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return kotlin.Unit.INSTANCE;
            default:
                ContextMenu_androidKt.ContextMenuArea(this.manager, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return kotlin.Unit.INSTANCE;
        }
    }
}

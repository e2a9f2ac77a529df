/*
 * Action lambda bound to a text field selection manager, with the integer variant choosing the
 * operation. 0 cuts, 1 copies, 2 pastes, 3 and 6 select all, 4 and every value above 6 trigger
 * autofill, and 5 reports whether the text toolbar is hidden.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerAccessor implements Function0 {
    public final int variant;
    public final TextFieldSelectionManager manager;

    public SelectionManagerAccessor(TextFieldSelectionManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.manager.cut$foundation();
                return kotlin.Unit.INSTANCE;
            case 1:
                // Passing false keeps the current selection after copying; true would cancel it.
                this.manager.copy$foundation(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.manager.paste$foundation();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.manager.selectAll$foundation();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.manager.autofill$foundation();
                return kotlin.Unit.INSTANCE;
            case 5:
                // Only this variant returns a Boolean, true when the toolbar is not shown; all
                // others return Unit.
                return Boolean.valueOf(!this.manager.getTextToolbarShown$foundation());
            case 6:
                this.manager.selectAll$foundation();
                return kotlin.Unit.INSTANCE;
            default:
                this.manager.autofill$foundation();
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Handles a tap on a text context menu item: it runs the primary action, then decides whether to
 * close the menu session. With no secondary action the session always closes. Otherwise the
 * session closes only when the secondary action returns true, so an item can keep the menu open.
 * Both kinds run exactly the same steps.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionMenuAction implements Function1 {
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The kind value has no effect on what invoke does, since both branches are the same.
     */
    public SelectionMenuAction(Function0 primaryAction, Function0 secondaryAction, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Function0 secondary = this.secondaryAction;
                Function0 primary = this.primaryAction;
                TextContextMenuSession session = (TextContextMenuSession) arg;
                // The primary action always runs first, even when the menu stays open afterwards.
                primary.invoke();
                // The secondary action runs only after the primary one; its result must be a
                // Boolean, or the cast throws ClassCastException before the session can close.
                if (secondary == null || ((Boolean) secondary.invoke()).booleanValue()) {
                    session.close();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Function0 secondary = this.secondaryAction;
                Function0 primary = this.primaryAction;
                TextContextMenuSession session = (TextContextMenuSession) arg;
                primary.invoke();
                // As in kind 0, a null secondary action closes the session, and a secondary
                // returning false leaves it open.
                if (secondary == null || ((Boolean) secondary.invoke()).booleanValue()) {
                    session.close();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

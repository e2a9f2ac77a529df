/*
 * Semantics block that gives a node a content description and an accessibility click action. The
 * action calls the captured callback and reports the click as handled. Tag 0 also sets traversal
 * index 1, which orders the node after siblings with lower indices; any other tag leaves the index
 * alone.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class DrawerSemanticsAdapter implements Function1 {
    public final int $tag;
    public final Function0 onClick;
    public final String label;

    public DrawerSemanticsAdapter(String label, Function0 onClick, int t) {
        this.$tag = t;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch ($tag) {
            case 0:
                SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) arg0, 1f);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg0, label);
                // The null label gives the click action no custom label, and returning TRUE tells
                // the framework the click was handled.
                SemanticsPropertiesKt.onClick((SemanticsPropertyReceiver) arg0, null, () -> { onClick.invoke(); return Boolean.TRUE; });
                return kotlin.Unit.INSTANCE;
            default:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg0, label);
                SemanticsPropertiesKt.onClick((SemanticsPropertyReceiver) arg0, null, () -> { onClick.invoke(); return Boolean.TRUE; });
                return kotlin.Unit.INSTANCE;
        }
    }
}

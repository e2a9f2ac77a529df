/*
 * One-argument callback bound to a SelectionManager, with the variant picking which of nine
 * actions runs. Most variants cast the argument to the type the target expects and pass it, with
 * the manager and a class and lambda name, to LibraryLambdasKt.callLibraryLambda, returning its
 * result. Variants 5 and 7 instead set touch mode or the selection directly and return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerAction implements Function1 {
    public final int variant;
    public final SelectionManager manager;

    public SelectionManagerAction(SelectionManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The expected argument type depends on the variant: a DisposableEffectScope here,
                // a Long for 1, 2 and the default, layout coordinates for 3 and 6, and a
                // FocusState for 4. An argument of another type fails with ClassCastException.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer$lambda$10$0", this.manager, (DisposableEffectScope) obj);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_$lambda$0", this.manager, ((Long) obj).longValue());
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_$lambda$5", this.manager, ((Long) obj).longValue());
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_modifier_$lambda$1", this.manager, (LayoutCoordinates) obj);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_modifier_$lambda$2", this.manager, (FocusState) obj);
            case 5:
                this.manager.setInTouchMode(((Boolean) obj).booleanValue()); return kotlin.Unit.INSTANCE;
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_contextMenuAreaModifier_$lambda$0", this.manager, (LayoutCoordinates) obj);
            case 7:
                this.manager.setSelection((Selection) obj); return kotlin.Unit.INSTANCE;
            // Every variant above 7 or below 0 lands here and expects a Long.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_$lambda$6", this.manager, ((Long) obj).longValue());
        }
    }
}

/*
 * Adapts two Compose text-field composables to a Function2 of (Composer, changed flags) so that
 * one class can act as the restart lambda for either. A mode of 0 draws the selection handles, and
 * any other mode draws the cursor handle, both for the stored selection state.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BasicTextFieldLambda2 implements Function2 {
    public final int mode;
    public final TextFieldSelectionState selectionState;
    public final int flags;

    public BasicTextFieldLambda2(TextFieldSelectionState state, int flags, int mode) {
        this.mode = mode;
        this.selectionState = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        Composer composer1 = (Composer) composer;
        int changed2 = (Integer) changed;
        switch (mode) {
            case 0:
                // Rebuilds the changed flags from the captured ones with bit 1 set, the way
                // Compose re-invokes a composable when its scope restarts.
                BasicTextFieldKt.TextFieldSelectionHandles(this.selectionState, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return kotlin.Unit.INSTANCE;
            default:
                BasicTextFieldKt.TextFieldCursorHandle(this.selectionState, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return kotlin.Unit.INSTANCE;
        }
    }
}

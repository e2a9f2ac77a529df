/*
 * Supplies selectable ids from a SelectionRegistrar as a Function0, boxing each id from
 * nextSelectableId as a Long.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class TextSelectionGetter2 implements Function0 {
    public final int mode;

    // Captured arguments
    public final SelectionRegistrar registrar;

    public TextSelectionGetter2(SelectionRegistrar registrar, int mode) {
        this.mode = mode;
        this.registrar = registrar;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:    
                // mode is stored, but both branches make the same registrar call, so every mode
                // returns an id obtained the same way.
                return Long.valueOf(registrar.nextSelectableId());
            default:    
                return Long.valueOf(registrar.nextSelectableId());
        }
    }
}

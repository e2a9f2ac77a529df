/*
 * Callback that invokes a dismiss action only when the sheet state reports it is no longer
 * visible.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetErrorHandler implements Function1 {
    public final int kind;
    public final SheetState sheetState;
    public final Function0 callback;

    public SheetErrorHandler(SheetState sheetState, Function0 function0, int i) {
        this.kind = i;
        this.sheetState = sheetState;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // ModalBottomSheet's hide completion: dismiss once the sheet is no longer visible.
                if (!this.sheetState.isVisible()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The non-zero kind behaves the same as kind 0: it calls back only when the sheet
                // is hidden.
                if (!this.sheetState.isVisible()) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument callback that closes the captured ContextMenuState and returns Unit. The kind
 * field picks a branch, but all three branches make the same close call, so every value gives the
 * same outcome.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;

import kotlin.jvm.functions.Function0;

public final class ContextMenuThunk implements Function0 {
    public final int kind;
    public final ContextMenuState state;

    /**
     * The state comes before kind in this constructor, the reverse of the field order.
     */
    public ContextMenuThunk(ContextMenuState contextMenuState, int i) {
        this.kind = i;
        this.state = contextMenuState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.contextmenu.ContextMenuStateKt.close(this.state); return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.contextmenu.ContextMenuStateKt.close(this.state); return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.contextmenu.ContextMenuStateKt.close(this.state); return kotlin.Unit.INSTANCE;
        }
    }
}

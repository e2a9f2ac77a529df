/*
 * Replays a ContextMenu composable call with the state, dismiss callback, modifier, builder and
 * masks captured at construction. The object takes the composer and an Integer flags value as its
 * two arguments and returns Unit. The variant field is stored but leads to the same call either
 * way. The changed mask is re-encoded on each call, and the defaults mask is passed through as
 * captured.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaContent implements Function2 {
    public final int variant;
    public final ContextMenuState state;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function1 builder;
    public final int changed;
    /**
     * Bitmask of parameters left at their default values in the original call. It is forwarded
     * unchanged, so omitted parameters keep their defaults when the call is replayed.
     */
    public final int defaults;

    public ContextMenuAreaContent(ContextMenuState contextMenuState, Function0 onDismiss, Modifier modifier, Function1 builder, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = contextMenuState;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.builder = builder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int intValue = ((Integer) flags).intValue();
        // Every variant value produces the identical ContextMenu call, so the value given to the
        // constructor does not change the result.
        switch (this.variant) {
            case 0:
                // Bit 1 is set on the captured changed mask, and updateChangedFlags remaps it
                // before the mask is handed back to ContextMenu, the usual form when Compose
                // re-runs a restartable call.
                ContextMenuAreaKt.ContextMenu(this.state, this.onDismiss, this.modifier, this.builder, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            default:
                ContextMenuAreaKt.ContextMenu(this.state, this.onDismiss, this.modifier, this.builder, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
        }
    }
}

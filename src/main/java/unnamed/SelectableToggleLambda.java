/*
 * Bundles the selected, enabled, role and callback arguments and, when invoked, applies either the
 * selectable or the toggleable helper through ComposeInterop.
 */
package unnamed;

import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectableToggleLambda implements Function3 {
    /**
     * Typed loosely because the toggle path casts it to Function1 and the selectable path to
     * Function0, so its real type must match variant.
     */
    public final kotlin.Function callback;
    public final Role role;
    public final boolean selected;
    public final boolean enabled;
    public final int variant;

    public SelectableToggleLambda(boolean selected, boolean enabled, Role role, kotlin.Function callback, int i) {
        this.variant = i;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only obj2 and obj3 are read, as the Composer and an int; a non-zero variant chooses
        // toggleable and zero chooses selectable.
        return this.variant != 0 ? ComposeInterop.toggleable(this.selected, this.enabled, this.role, (Function1) this.callback, (Composer) obj2, ((Integer) obj3).intValue()) : ComposeInterop.selectable(this.selected, this.enabled, this.role, (Function0) this.callback, (Composer) obj2, ((Integer) obj3).intValue());
    }
}

/*
 * Restart callback that re-renders CastControls.TransportButton with the captured icon, enabled
 * and active flags, size and click handler whenever the composer re-invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransportButtonLambda implements Function2 {
    public final ImageVector icon;
    public final boolean enabled;
    public final boolean active;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final int flags;

    public TransportButtonLambda(ImageVector icon, boolean enabled, boolean active, float width, float height, Function0 onClick, int flags) {
        this.icon = icon;
        this.enabled = enabled;
        this.active = active;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed by the composer is read and discarded. The flags saved at capture are
        // used instead, with bit 0 set and passed through updateChangedFlags.
        CastControls.TransportButton(this.icon, this.enabled, this.active, this.width, this.height, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Re-invokes roomEmoteToggle with the checked, selected, elevation, enabled and click arguments
 * captured at construction, as a two-argument composable call taking a Composer and a flags
 * Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComponentLambda implements Function2 {
    public final boolean checked;
    public final boolean selected;
    public final float elevation;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ToggleComponentLambda(boolean checked, boolean selected, float elevation, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.checked = checked;
        this.selected = selected;
        this.elevation = elevation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        ((Integer) p1).getClass();
        // The flags argument must be a non-null Integer, though its value is not used. Bit 0 is
        // ORed into the stored changed mask and normalized by updateChangedFlags, and the stored
        // defaults mask is passed unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RoomComponents.roomEmoteToggle(this.checked, this.selected, this.elevation, this.enabled, this.onClick, composer, updatedFlags, this.defaults);
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Restart lambda for Material 3 tab row indicators. Variant 0 redraws the standard indicator and
 * any other variant redraws the secondary indicator, both with the same captured defaults
 * receiver, modifier, thickness and colour. The composer arrives as the first argument, and the
 * changed flags are refreshed with the force bit set before ComposeRestarts makes the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowInvoker implements Function2 {
    public final int variant;
    public final TabRowDefaults defaults;
    public final Modifier modifier;
    public final float thickness;
    /**
     * The colour is held in the packed long form Compose uses for Color values.
     */
    public final long color;
    public final int changed;
    public final int defaultFlags;

    public TabRowInvoker(TabRowDefaults defaults, Modifier modifier, float thickness, long color, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.defaults = defaults;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument is unboxed, but its value is not passed on.
                int intValue = (Integer) obj2;
                return ComposeRestarts.restart(TabRowDefaults.class, "Indicator-9IZ8Weo", this.defaults, this.modifier, this.thickness, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same arguments as variant 0; only the target indicator differs.
                return ComposeRestarts.restart(TabRowDefaults.class, "SecondaryIndicator-9IZ8Weo", this.defaults, this.modifier, this.thickness, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
            }
        }
    }
}

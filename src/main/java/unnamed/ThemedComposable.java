/*
 * Restart lambda for divider and progress composables; each time Compose invokes it with a
 * Composer, it picks one of three helpers by kind.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ThemedComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * thickness comes before color here, and any kind value is accepted.
     */
    public ThemedComposable(Modifier modifier, float thickness, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Progress indicator variant
    public ThemedComposable(Modifier modifier, long color, float thickness, int changed, int defaults) {
        this.kind = 3;
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj must be a Composer; the second argument is never read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 2 both draw a horizontal divider and kind 1 a vertical one; every value
        // above 2 reaches the progress branch.
        switch (this.kind) {
            case 0:
                // changed has bit 1 forced on before updateChangedFlags, while defaults is passed
                // through as stored.
                ThemeShapeHelpers.horizontalDivider(this.modifier, this.thickness, this.color, this.defaults, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ThemeShapeHelpers.verticalDivider(this.modifier, this.thickness, this.color, this.defaults, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ThemeShapeHelpers.horizontalDivider(this.modifier, this.thickness, this.color, this.defaults, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ThemeShapeHelpers.circularProgress(this.modifier, this.color, this.thickness, this.defaults, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Recomposition callback that re-invokes IrregularDotKt.IrregularDot with the modifier, width,
 * height, color and elevation it captured. The captured paddingStart is passed through
 * updateChangedFlags with bit 0 set, as the changed flags. defaultFlags goes through unchanged as
 * the last argument. The Integer that Compose supplies is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda2 implements Function2 {
    public final long color;
    public final int defaultFlags;
    public final float elevation;
    public final float height;
    public final Modifier modifier;
    public final int paddingStart;
    public final float width;

    public ProgressIndicatorLambda2(Modifier modifier, float f, float f2, long j, float f3, int i, int i2) {
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.color = j;
        this.elevation = f3;
        this.paddingStart = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        IrregularDotKt.IrregularDot(this.modifier, this.width, this.height, this.color, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.paddingStart | 1), this.defaultFlags);
        return KotlinUnit.INSTANCE;
    }
}

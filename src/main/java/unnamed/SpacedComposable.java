/*
 * Recomposition callback that calls BrandedLoadingKt.centerDot again with the stroke width, color
 * and two floats captured at construction, returning KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class SpacedComposable implements Function2 {
    public final float $strokeWidth;
    public final long $textColor;
    public final float $textSize;
    public final float $textSlot;
    public final int $$default;
    public final int $$changed;

    /**
     * The fifth argument becomes $$changed, which invoke ORs with 1 and normalizes with
     * updateChangedFlags. The sixth becomes $$default and is passed unchanged as the last
     * argument. textSlot is passed before textSize, in this parameter order.
     */
    public SpacedComposable(float strokeWidth, long textColor, float textSlot, float textSize, int changed, int defaults) {
        this.$strokeWidth = strokeWidth;
        this.$textColor = textColor;
        this.$textSlot = textSlot;
        this.$textSize = textSize;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BrandedLoadingKt.centerDot(this.$strokeWidth, this.$textColor, this.$textSlot, this.$textSize, composer, updateChangedFlags, this.$$default);
        return KotlinUnit.INSTANCE;
    }
}

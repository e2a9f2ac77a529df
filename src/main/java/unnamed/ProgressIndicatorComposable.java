package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the three progress indicator functions; each constructor differs only in
 * parameter order and sets a distinct variant.
 */
public final class ProgressIndicatorComposable implements Function2 {
    // selects which ProgressIndicatorKt function invoke() calls
    public final int variant;
    public final float amount;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0, dispatched to the indeterminate LinearProgressIndicator with a gap size.
     */
    public ProgressIndicatorComposable(Modifier modifier, long j, long j2, int i, float f, int i2, int i3) {
        this.variant = 0;
        this.modifier = modifier;
        this.color = j;
        this.trackColor = j2;
        this.strokeCap = i;
        this.amount = f;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Variant 1, dispatched to the determinate LinearProgressIndicator with a float progress.
     */
    public ProgressIndicatorComposable(float f, Modifier modifier, long j, long j2, int i, int i2, int i3) {
        this.variant = 1;
        this.amount = f;
        this.modifier = modifier;
        this.color = j;
        this.trackColor = j2;
        this.strokeCap = i;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Variant 2, or any other value, dispatched to the indeterminate CircularProgressIndicator.
     */
    public ProgressIndicatorComposable(Modifier modifier, long j, float f, long j2, int i, int i2, int i3) {
        this.variant = 2;
        this.modifier = modifier;
        this.color = j;
        this.amount = f;
        this.trackColor = j2;
        this.strokeCap = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // Each branch passes the fields in its target's parameter order (amount is the gap
                // size, the progress or the stroke width), then the forced changed flags and the defaults.
                return ComposeRestarts.restart(ProgressIndicatorKt.class, "LinearProgressIndicator-rIrjwxo", this.modifier, this.color, this.trackColor, this.strokeCap, this.amount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            case 1:
                Composer composer2 = (Composer) obj;
                int i2 = (Integer) obj2;
                return ComposeRestarts.restart(ProgressIndicatorKt.class, "LinearProgressIndicator-_5eSR-E", this.amount, this.modifier, this.color, this.trackColor, this.strokeCap, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            default:
                Composer composer3 = (Composer) obj;
                int i3 = (Integer) obj2;
                return ComposeRestarts.restart(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", this.modifier, this.color, this.amount, this.trackColor, this.strokeCap, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }
}

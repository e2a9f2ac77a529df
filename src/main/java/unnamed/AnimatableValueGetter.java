/*
 * Wraps an Animatable as a no-argument function whose result depends on classId. Cases 0 and 1
 * both return the current value as a Float, case 2 returns whether it equals 1, and any other id
 * returns whether it is above 0.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class AnimatableValueGetter implements Function0 {
    public final int classId;
    public final Animatable animatable;

    public AnimatableValueGetter(Animatable animatable, int i) {
        this.classId = i;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Float.valueOf(((Number) this.animatable.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.animatable.getValue()).floatValue());
            case 2:
                // The comparison is exact, so a value of 0.9999 still gives false.
                return Boolean.valueOf(((Number) this.animatable.getValue()).floatValue() == 1f);
            default:
                // Every classId other than 0, 1 or 2 lands here, so a value of 0.01 already gives
                // true.
                return Boolean.valueOf(((Number) this.animatable.getValue()).floatValue() > 0f);
        }
    }
}

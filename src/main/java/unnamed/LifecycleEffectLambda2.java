/*
 * Restart lambda for a lifecycle effect composable. Compose calls it with a composer and a boxed
 * int, and it forwards those two arguments, the captured keys, lifecycle owner and effects block,
 * and the changed and defaults values to a library lambda named by class and member.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda2 implements Function2 {
    public final int variant;
    public final Object[] keys;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    public final int defaults;

    public LifecycleEffectLambda2(Object[] keys, LifecycleOwner lifecycleOwner, Function1 effects, int changed, int defaults, int variant) {
        this.variant = variant;
        this.keys = keys;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Variant 0 targets the start-effect lambda and every other value the resume-effect
        // lambda; both receive the same arguments in the same order.
        switch (this.variant) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    // The int arrives boxed as an Object and is unboxed through Number.
                    int intValue = ((Number) num).intValue();
                    return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleStartEffect$lambda$7", this.keys, this.lifecycleOwner, this.effects, this.changed, this.defaults, composer2, intValue);
                }
            default:
                {
                    Composer composer3 = (Composer) composer;
                    int intValue2 = ((Number) num).intValue();
                    return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleResumeEffect$lambda$7", this.keys, this.lifecycleOwner, this.effects, this.changed, this.defaults, composer3, intValue2);
                }
        }
    }
}

/*
 * Compose content lambda that forwards to an inner lambda of androidx lifecycle-compose, named by
 * class and member through LibraryLambdasKt.callLibraryLambda. Kind 0 targets the
 * LifecycleStartEffect lambda, and any other kind targets the LifecycleResumeEffect one. Both get
 * the two keys, the lifecycle owner, the effect, and the changed and defaults ints in that order,
 * then the composer and the int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectWrapper implements Function2 {
    public final int kind;
    public final Object key1;
    public final Object key2;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effect;
    /**
     * Stored values are passed through unchanged on every invocation.
     */
    public final int changed;
    public final int defaults;

    public LifecycleEffectWrapper(final Object key1, final Object key2, final LifecycleOwner lifecycleOwner, final Function1 effect, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.key1 = key1;
        this.key2 = key2;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) o;
                // The second argument is unboxed, so it must be a non-null Integer.
                final int intValue = (Integer) o2;
                return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleStartEffect$lambda$3", this.key1, this.key2, this.lifecycleOwner, this.effect, this.changed, this.defaults, composer, intValue);
            }
            default: {
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleResumeEffect$lambda$3", this.key1, this.key2, this.lifecycleOwner, this.effect, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}

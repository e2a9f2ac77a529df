/*
 * Restart lambda for the lifecycle effects of androidx.lifecycle.compose. It keeps the lifecycle
 * owner, the effect block and the two change masks. On invoke it forwards them, with the Composer
 * and the Integer argument, to a lambda of LifecycleEffectKt named by string through
 * LibraryLambdasKt.callLibraryLambda, and returns whatever that yields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int kind;
    public final LifecycleOwner owner;
    public final Function1 effect;
    public final int changed;
    public final int changed2;

    public LifecycleEffectLambda(LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = lifecycleOwner;
        this.effect = function1;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 reaches the LifecycleStartEffect lambda; any other value reaches the
        // LifecycleResumeEffect one.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleStartEffect$lambda$8", this.owner, this.effect, this.changed, this.changed2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleResumeEffect$lambda$8", this.owner, this.effect, this.changed, this.changed2, composer2, intValue2);
        }
    }
}

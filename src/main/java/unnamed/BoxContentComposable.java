/*
 * Restart lambda that re-runs anime4kHintCapsule with the box scope, click handler, resource,
 * background colour and the enabled and pressed flags it captured. The Integer argument is only
 * checked for null and is otherwise ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxContentComposable implements Function2 {
    public final BoxScope boxScope;
    public final Function0 onClick;
    public final int res;
    public final long bg;
    public final boolean enabled;
    public final boolean pressed;
    public final int changed;

    public BoxContentComposable(BoxScope boxScope, Function0 function0, int i, long j, boolean z, boolean z2, int i2) {
        this.boxScope = boxScope;
        this.onClick = function0;
        this.res = i;
        this.bg = j;
        this.enabled = z;
        this.pressed = z2;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured changed mask before updateChangedFlags, the same pattern
        // Compose uses when it re-runs a restarted scope.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerVideoLayerKt.anime4kHintCapsule(this.boxScope, this.onClick, this.res, this.bg, this.enabled, this.pressed, composer, iUpdateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}

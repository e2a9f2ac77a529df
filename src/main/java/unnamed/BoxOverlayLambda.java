/*
 * Recomposition callback that re-invokes one of two PlayerVideoLayerKt composables with the box
 * scope, index, content lambda and enabled flag it captured. Kind 0 selects
 * anime4kRevealEnableAnim and any other kind selects boxOverlay. The stored flags are refreshed
 * through updateChangedFlags before each call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxOverlayLambda implements Function2 {
    public final int kind;
    public final BoxScope $this_AnimatedVisibility;
    public final Function0 content;
    public final boolean enabled;
    public final int flags;
    public final int index;

    public BoxOverlayLambda(BoxScope boxScope, int i, Function0 function0, boolean z, int i2, int i3) {
        this.kind = i3;
        this.$this_AnimatedVisibility = boxScope;
        this.index = i;
        this.content = function0;
        this.enabled = z;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of the captured flags before updateChangedFlags rebases them for this
                // fresh call of the composable.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PlayerVideoLayerKt.anime4kRevealEnableAnim(this.$this_AnimatedVisibility, this.index, this.content, this.enabled, composer, updateChangedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PlayerVideoLayerKt.boxOverlay(this.$this_AnimatedVisibility, this.index, this.content, this.enabled, composer, updateChangedFlags);
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

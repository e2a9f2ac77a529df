/*
 * Restart lambda that Compose calls with a Composer and an int to redraw the anime4kRevealOverlay
 * over the captured box scope. Each call reuses the captured scope, content and enabled values,
 * and both mode values lead to the same overlay call. The only inputs that change per call are the
 * Composer and the recomputed change flags.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class BoxScopeComposable implements Function2 {

    public final BoxScope scope;
    public final PlayerState3 content;
    public final boolean enabled;
    public final int changedFlags;
    public final int mode;

    public BoxScopeComposable(BoxScope scope, PlayerState3 content, boolean enabled, int changedFlags, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
            default: {
                Composer content = (Composer) p1;
                ((Number) p2).intValue();

                // Setting the low bit marks this restart as forced, so the overlay recomposes;
                // updateChangedFlags adjusts the remaining bits before they are passed on.
                int mainOverlay = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                PlayerVideoLayerKt.anime4kRevealOverlay(this.scope, this.content, this.enabled, content, mainOverlay);
                return KotlinUnit.INSTANCE;
            }

            case 1: {
                Composer content = (Composer) p1;
                ((Number) p2).intValue();

                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                PlayerVideoLayerKt.anime4kRevealOverlay(this.scope, this.content, this.enabled, content, changedFlags);
                return KotlinUnit.INSTANCE;
            }
        }
    }

}

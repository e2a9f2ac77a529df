/*
 * Restart lambda that redraws the quiz badge icon with the captured value and enabled flag
 * whenever the composer calls it back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeWithFlags implements Function2 {
    public final float value;
    public final boolean enabled;
    public final int changed;

    public RecomposeWithFlags(int changed, float value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 into changed forces the badge to run rather than skip on this restart.
        QuizComposables.badgeIcon(this.value, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Function1 taking a DisposableEffectScope. It passes that scope and the captured Transition to
 * the library lambda rememberTransition$lambda$3$0 through LibraryLambdasKt.callLibraryLambda and
 * returns whatever that call produces. Every variant value ends in this same call, so variant only
 * decides which branch runs.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionEffectFunction implements Function1 {
    // selects which TransitionKt effect invoke() runs
    public final int variant;
    public final Transition transition;

    public TransitionEffectFunction(Transition transition, int i) {
        this.variant = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-DisposableEffectScope argument fails the cast with ClassCastException
                // before the library lambda is reached.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.TransitionKt", "rememberTransition$lambda$3$0", this.transition, (DisposableEffectScope) obj);
            default:
                // The library now keeps one transition onDispose lambda (Transition, scope); both variants were it.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.TransitionKt", "rememberTransition$lambda$3$0", this.transition, (DisposableEffectScope) obj);
        }
    }
}

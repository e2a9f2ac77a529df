/*
 * Supplier that hands the captured Transition to LibraryLambdasKt.callLibraryLambda, together with
 * the Transition class name and one lambda name chosen by variant. It returns that call's result
 * as is: variant 0 names totalDurationNanos_delegate$lambda$0 and any other variant names
 * animateTo$lambda$0$0.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionValueGetter implements Function0 {
    public final int variant;
    public final Transition transition;

    public TransitionValueGetter(Transition transition, final int variant) {
        this.variant = variant;
        this.transition = transition;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.Transition", "totalDurationNanos_delegate$lambda$0", this.transition);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.Transition", "animateTo$lambda$0$0", this.transition);
        }
    }
}

/*
 * A Function1 that takes a Long frame time and forwards it, with the held SeekableTransitionState,
 * to one of two library lambdas of that class. Kind 0 calls the first-frame lambda, and any other
 * kind calls the per-frame animation lambda.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekableTransitionAction implements Function1 {
    public final int kind;
    public final SeekableTransitionState state;

    public SeekableTransitionAction(SeekableTransitionState seekableTransitionState, int kind) {
        this.kind = kind;
        this.state = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Long, because it is unboxed before the call.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.SeekableTransitionState", "firstFrameLambda$lambda$0", this.state, ((Long) obj).longValue());
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.SeekableTransitionState", "animateOneFrameLambda$lambda$0", this.state, ((Long) obj).longValue());
        }
    }
}

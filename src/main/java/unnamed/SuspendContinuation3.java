/*
 * Continuation frame that, when resumed, saves the result, flags label and suspends again in
 * awaitCancellation, waiting there for cancellation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

public final class SuspendContinuation3 extends InterceptedContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Sets the top bit of label while keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        DelayKt.awaitCancellation(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }
}

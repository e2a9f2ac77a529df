/*
 * Continuation object for the suspending seek in CastManager: on resumption it records the result,
 * sets the top bit of label and calls seek again with position 0 and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends InterceptedContinuation {
    public long position;
    public final CastManager owner;
    public int label;
    public Object result;

    public ResultContinuation(CastManager castManager, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = castManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.seek(0L, this);
        // The suspended marker passes straight through; any other outcome is wrapped in
        // SuccessResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new SuccessResult(outcome);
    }
}

/*
 * Continuation for CastManager.stop that re-enters stop on resume. A COROUTINE_SUSPENDED marker is
 * passed straight back so the caller keeps waiting, and any other value is wrapped in a
 * SuccessResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final CastManager owner;

    public OwnerContinuation2(CastManager owner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object temp1 = this.owner.stop(null, this);
        if (temp1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return temp1;
        }
        return new SuccessResult(temp1);
    }
}

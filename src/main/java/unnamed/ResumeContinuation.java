/*
 * Continuation frame for a suspending method of its owner. On resume it stores the result, marks
 * resumeState and calls back into continueWith with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends InterceptedContinuation {
    public final ContinuationOwner owner;
    public Object result;
    public int resumeState;

    public ResumeContinuation(ContinuationOwner continuationOwner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = continuationOwner;
    }

    @Override // unnamed.InterceptedContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in only the sign bit, so any lower bits already in resumeState are kept.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}

/*
 * Continuation for Repository.suspendLoad: on resume it stores the result, sets the top bit of
 * label and re-enters suspendLoad with zero and this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends InterceptedContinuation {
    public final Repository owner;
    public Object result;
    public int label;

    public ContinuationWrapper3(Repository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendLoad(0L, this);
    }
}

/*
 * Continuation frame for owner.await: on resumption it saves the result, sets the top bit of
 * suspendState and calls owner.await with itself to carry on.
 */
package unnamed;

public final class ContinuationAwaiter extends InterceptedContinuation {
    public Object result;
    public int suspendState;
    public final ContinuationOwner owner;

    public ContinuationAwaiter(ContinuationOwner continuationOwner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of the state intact.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}

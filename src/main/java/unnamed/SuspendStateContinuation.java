/*
 * Continuation for a suspending call on ContinuationOwner: on resume it stores the result, flags
 * the label and re-enters continueWith with itself, so the owner can pick up where it suspended.
 */
package unnamed;

public final class SuspendStateContinuation extends InterceptedContinuation {
    public final ContinuationOwner owner;
    public Object result;
    /**
     * The sign bit is used as a resumed marker.
     */
    public int label;

    public SuspendStateContinuation(ContinuationOwner owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumption) {
        this.result = resumption;
        // mark the call as resumed before re-entering the owner
        this.label |= Integer.MIN_VALUE;
        Object invoked = this.owner.continueWith(null, this);
        return invoked;
    }
}

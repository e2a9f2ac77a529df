/*
 * Resumption hook that records the delivered result, sets the sign bit of label while keeping its
 * low bits, and re-enters the owner's execute with itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation4 extends InterceptedContinuation {
    public final ContinuationOwner owner;
    public Object result;
    public int label;

    public DelegatingContinuation4(ContinuationOwner owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

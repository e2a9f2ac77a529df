/*
 * Continuation frame that stores the resume result and re-enters ContinuationOwner.resume with
 * itself.
 */
package unnamed;

public final class SuspendContinuation8 extends InterceptedContinuation {
    public final /* synthetic */ ContinuationOwner owner;
    public int label;
    public Object result;

    public SuspendContinuation8(ContinuationOwner owner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the owner's resume that this frame is being resumed, not
        // newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}

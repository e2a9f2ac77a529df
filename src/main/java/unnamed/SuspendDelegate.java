/*
 * Continuation used when a select resumes: it stores the result and re-enters the owner's doSelect
 * with itself.
 */
package unnamed;

public final class SuspendDelegate extends InterceptedContinuation {
    public Object result;
    public final kotlinx.coroutines.selects.SelectImplementation owner;
    public int label;

    public SuspendDelegate(kotlinx.coroutines.selects.SelectImplementation owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption for the suspending
        // function's state machine.
        this.label |= Integer.MIN_VALUE;
        return owner.doSelect(this);
    }
}

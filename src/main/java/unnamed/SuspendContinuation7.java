/*
 * Continuation frame for FlowUtils.collect: state and action keep locals across suspension, and
 * invokeSuspend flags a resume in the label's sign bit and re-enters collect.
 */
package unnamed;

public final class SuspendContinuation7 extends InterceptedContinuation {
    public StateHolder state;
    public FlowCollectorAction action;
    public Object result;
    public int label;

    public SuspendContinuation7(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collect(null, this);
    }
}

/*
 * Continuation for FlowUtils.collectFlow that also keeps a LockHolder and FlowSink across
 * suspension; when resumed it saves the result, flags label and calls collectFlow again with null
 * arguments and itself.
 */
package unnamed;

public final class SuspendStateMachine extends InterceptedContinuation {
    public LockHolder holder;
    public FlowSink sink;
    public Object result;
    public int label;

    public SuspendStateMachine(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectFlow(null, null, this);
    }
}

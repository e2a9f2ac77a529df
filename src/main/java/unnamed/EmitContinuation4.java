/*
 * Continuation for MappingFlow.emit: when resumed it saves the result, sets label's sign bit and
 * calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation4 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final MappingFlow flow;

    public EmitContinuation4(MappingFlow flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Continuation for MappingFlow.emit that, on resumption, stores the result, marks label with its
 * top bit and re-enters emit passing null and this continuation.
 */
package unnamed;

public final class EmitContinuationV2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final MappingFlow flow;

    public EmitContinuationV2(MappingFlow flow, SuspendContinuation continuation) {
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

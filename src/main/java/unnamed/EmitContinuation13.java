/*
 * Continuation frame for MappingFlow.emit: invokeSuspend stores the resumed value, sets the
 * label's sign bit to mark a resume, and re-enters emit with this frame.
 */
package unnamed;

public final class EmitContinuation13 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final MappingFlow flow;

    public EmitContinuation13(MappingFlow mappingFlow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

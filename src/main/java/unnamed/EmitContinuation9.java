/*
 * Resumes a suspended MappingFlow.emit. It stores the resumed result, sets the sign bit of
 * stateFlags, and re-enters emit with itself so the suspended state machine continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation9 extends InterceptedContinuation {
    public Object result;
    public int stateFlags;
    public final MappingFlow flow;

    public EmitContinuation9(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

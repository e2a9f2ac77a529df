/*
 * Keeps MappingFlow.emit's suspended state: invokeSuspend stores the value it resumes with, marks
 * label as resumed and calls emit again with this continuation so it picks up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends InterceptedContinuation {
    public final MappingFlow flow;
    public Object result;
    public int label;

    public EmitContinuation(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

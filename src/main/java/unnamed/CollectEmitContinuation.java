/*
 * Resumes MappingFlow.emit after a suspension: it saves the resumed result, then re-enters emit
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectEmitContinuation extends InterceptedContinuation {
    public int label;
    public final MappingFlow mappingFlow;
    public Object result;

    public CollectEmitContinuation(MappingFlow mappingFlow, Continuation continuation) {
        super(continuation);
        this.mappingFlow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so emit continues from its
        // saved label.
        this.label |= 0x80000000;
        return this.mappingFlow.emit(null, this);
    }
}

/*
 * Continuation used when MappingFlow.emit suspends: on resume it stores the result and re-enters
 * emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation8 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final MappingFlow owner;

    public EmitContinuation8(MappingFlow mappingFlow, SuspendContinuation continuation) {
        super(continuation);
        this.owner = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume, so emit reuses this continuation instead of making
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

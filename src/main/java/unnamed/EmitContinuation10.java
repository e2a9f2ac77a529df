/*
 * Resumes MappingFlow.emit: invokeSuspend stores the resumed value, sets the sign bit of label to
 * flag the resumption, and calls emit again with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation10 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final MappingFlow owner;

    public EmitContinuation10(MappingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }
}

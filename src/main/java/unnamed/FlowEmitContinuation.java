/*
 * Continuation for PredicateFlow.emit. On resume it stores the result, sets the sign bit of label
 * and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends InterceptedContinuation {
    public final PredicateFlow flow;
    public int label;
    public Object result;
    public int savedIndex;
    public Object savedValue;

    public FlowEmitContinuation(PredicateFlow predicateFlow, Continuation continuation) {
        super(continuation);
        this.flow = predicateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

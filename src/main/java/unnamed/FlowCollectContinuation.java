/*
 * Suspension frame for MultiFlow.collect: on resume it stores the result, sets the label's top bit
 * to mark a resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public PredicateFlow predicateFlow;
    public final MultiFlow flow;

    public FlowCollectContinuation(MultiFlow multiFlow, Continuation continuation) {
        super(continuation);
        this.flow = multiFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}

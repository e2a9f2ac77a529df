/*
 * Holds the resume state for a suspending emit on a FlowBranchCollector: invokeSuspend saves the
 * resumed result, sets the top bit of label and re-enters collector.emit with this same
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends InterceptedContinuation {
    public final FlowBranchCollector collector;
    public Object savedValue;
    public int label;
    public Object result;

    public CollectorContinuation(FlowBranchCollector flowBranchCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowBranchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation object for a suspending emit. On resumption it stores the result, sets the sign bit
 * of label and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends InterceptedContinuation {
    public int label;
    public Object result;
    public final FlowBranchCollector this$0;

    public EmitContinuation3(FlowBranchCollector flowBranchCollector, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = flowBranchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower bits of label, which hold the step emit had
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

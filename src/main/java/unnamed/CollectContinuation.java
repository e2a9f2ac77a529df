/*
 * Holds the suspended state of a collect over a MutableStateFlow. The fields keep values across
 * suspension, and each resume stores the result and calls flow.collect again with this same
 * object.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;

public final class CollectContinuation extends InterceptedContinuation {
    public Object savedValue;
    public Object savedValue1;
    public AbstractSharedFlowSlot flowState;
    public FlowCollector collector;
    public Job sink;
    public Object result;
    public int label;
    public final MutableStateFlow flow;

    public CollectContinuation(MutableStateFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the collect body that this continuation is resuming,
        // so it reuses it instead of wrapping a new one.
        label |= 0x80000000;
        flow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

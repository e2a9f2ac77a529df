package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the locals and label of a suspended collectFlow call so it can resume where it stopped.
 */
public final class StateMachineContinuation extends Continuation2 {
    public FlowTarget target;
    public FlowSource source;
    public FlowCursor cursor;
    public boolean flag;
    public Object result;
    public int label;

    public StateMachineContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption so collectFlow reuses this object
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return RangeUtils.collectFlow(null, null, false, this);
    }
}

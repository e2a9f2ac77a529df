/*
 * Continuation for a suspended ScrollCollector.emit. On each resume it stores the result, sets the
 * sign bit of stateFlags, and calls emit again with a null value and itself, returning whatever
 * emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends InterceptedContinuation {
    public final ScrollCollector collector;
    public Object result;
    public int stateFlags;
    public Object value;

    public FlowCollectContinuation2(ScrollCollector scrollCollector, SuspendContinuation continuation) {
        super(continuation);
        this.collector = scrollCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

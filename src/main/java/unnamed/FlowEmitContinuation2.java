/*
 * Holds the suspended state of StateEmitterCollector.emit (label, resumed result, a saved value);
 * on resumption invokeSuspend records the result and re-enters emit with a null value and this
 * frame as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation2 extends InterceptedContinuation {
    public final StateEmitterCollector collector;
    public int label;
    public Object result;
    public Object savedState;

    public FlowEmitContinuation2(StateEmitterCollector stateEmitterCollector, Continuation continuation) {
        super(continuation);
        collector = stateEmitterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so emit knows it is being resumed
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}

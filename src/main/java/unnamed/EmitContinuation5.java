/*
 * Continuation for a call to FlowCollector.emit that keeps the collector, the last result and a
 * label. invokeSuspend records the result, ORs Integer.MIN_VALUE into label to set its top bit,
 * and calls emit(null, this).
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends InterceptedContinuation {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation5(FlowCollector stateEmitterCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateEmitterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation frame for ValueCollector.emit: on resume it stores the result, sets the sign bit of
 * label to mark re-entry, and calls emit again with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation12 extends ContinuationFrame {
    public int label;
    public Object result;
    public final ValueCollector this$0;

    public EmitContinuation12(ValueCollector collector, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

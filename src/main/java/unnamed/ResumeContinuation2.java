/*
 * Continuation used by StateEmitterCollector.scrollToLastItem. On resumption it stores the result
 * and re-enters that method with itself, so the method can continue from its saved label and
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final StateEmitterCollector collector;

    public ResumeContinuation2(StateEmitterCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 置位 label 最高位，表示从挂起点恢复
        this.label |= 0x80000000;
        return this.collector.scrollToLastItem(0, this);
    }
}

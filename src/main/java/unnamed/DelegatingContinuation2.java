/*
 * Continuation for SourceReloadCollector.reload: when resumed it saves the result, sets the sign
 * bit of label and re-enters reload with itself, so reload can read the saved label and result.
 */
package unnamed;

public final class DelegatingContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final SourceReloadCollector collector;

    public DelegatingContinuation2(SourceReloadCollector collector, SuspendContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.reload(0, this);
    }
}

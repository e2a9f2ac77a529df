package unnamed;

/**
 * Continuation frame for Coordinator.execute; the L$ and I$ fields keep locals across suspension
 * points.
 */
public final class StateMachineContinuation2 extends ContinuationFrame {
    public Coordinator L$0;
    public ExecutionInput L$1;
    public ExecutionConfig L$2;
    public Object L$3;
    public ExecutionTarget L$4;
    public ExecutionResult L$5;
    public int I$0;
    public Object result;
    public int label;
    public final Coordinator this$0;

    public StateMachineContinuation2(Coordinator coordinator, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed, so execute reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, null, null, null, this);
    }
}

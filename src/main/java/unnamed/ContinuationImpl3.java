/*
 * Keeps the resume state for a suspended collectTo call. When resumed, it stores the value and
 * sets the sign bit of label, following the Kotlin coroutine convention that lets collectTo tell a
 * resume apart from a fresh call, then enters collectTo again with itself as the continuation.
 */
package unnamed;

/** Continuation of {@link CallbackFlowBuilder#runProducer}, holding its result and label. */
public final class ContinuationImpl3 extends InterceptedContinuation {
    public final CallbackFlowBuilder flowBuilder;
    public ScopedCoroutineHost host;
    public Object result;
    public int label;

    public ContinuationImpl3(CallbackFlowBuilder flowBuilder, InterceptedContinuation completion) {
        super(completion);
        this.flowBuilder = flowBuilder;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return flowBuilder.collectTo(null, this);
    }
}

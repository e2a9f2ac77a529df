package unnamed;

public final class FlowProducer implements Producer {
    public final Collector flowOwner;
    public final coil.request.Options context;

    public FlowProducer(Collector collector, coil.request.Options settings) {
        this.flowOwner = collector;
        this.context = settings;
    }

    /**
     * Wraps this producer in a lambda with variant 19 and runs it interruptibly on the caller's
     * context.
     */
    @Override
    public final Object fetch(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.InterruptibleKt.runInterruptible(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new LambdaWrapper(this, 19), continuation);
    }
}

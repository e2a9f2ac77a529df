package unnamed;

public final class FlowProducer implements Producer {
    public final Collector collector;
    public final AppSettings settings;

    public FlowProducer(Collector collector, AppSettings settings) {
        this.collector = collector;
        this.settings = settings;
    }

    /**
     * Wraps this producer in a lambda with variant 19 and runs it within the flow helper.
     */
    @Override
    public final Object produce(kotlin.coroutines.Continuation continuation) {
        return MathUtils2.withFlow(new LambdaWrapper(this, 19), (InterceptedContinuation) continuation);
    }
}

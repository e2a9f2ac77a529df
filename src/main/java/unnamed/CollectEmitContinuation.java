package unnamed;

public final class CollectEmitContinuation extends InterceptedContinuation {
    public int label;
    public final MappingFlow mappingFlow;
    public Object result;

    public CollectEmitContinuation(MappingFlow mappingFlow, CoroutineContinuation continuation) {
        super(continuation);
        this.mappingFlow = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is resuming with this continuation rather than
        // starting fresh.
        this.label |= 0x80000000;
        return this.mappingFlow.emit(null, this);
    }
}

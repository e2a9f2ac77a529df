package unnamed

/**
 * Each upstream value passes through mapper before it reaches the downstream collector.
 */
class TransformingFlow(private val upstream: Flow2, private val mapper: FlowMapper) :
    Flow2 {
    override suspend fun collect(collector: Collector2): Nothing {
        upstream.collect(FlowCollectorWrapper(collector, mapper))
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream value passes through mapper before it reaches the downstream collector.
 */
class TransformingFlow(private val upstream: Flow2, private val mapper: FlowMapper) :
    Flow2 {
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        upstream.collect(FlowCollectorWrapper(collector, mapper))
    }
}

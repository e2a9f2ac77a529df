package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * Each upstream value passes through mapper before it reaches the downstream collector.
 */
// kotlinx's SubscribedSharedFlow (SharedFlow.onSubscription): Flow2 = SharedFlow, the wrapper = its SubscribedFlowCollector.
class TransformingFlow(private val upstream: SharedFlow<Any?>, private val mapper: FlowMapper) :
    SharedFlow<Any?> by upstream {
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        @Suppress("UNCHECKED_CAST")
        upstream.onSubscription(mapper as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }
}

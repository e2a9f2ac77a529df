/*
 * Collects an upstream flow through a ScrollCollector, which each run builds from a fresh
 * StateHolder, the launching scope, the flow and the downstream collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectJob(
    private val flow: ChannelFlowTransform,
    private val collector: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    /** As ChannelFlowTransform starts it (the completion slot of the compiled lambda is unused). */
    constructor(flow: ChannelFlowTransform, collector: FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(flow, collector)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val channel = StateHolder()
        val sale = ScrollCollector(channel, coroutineScope, flow, collector, 0)
        // The call suspends until the upstream completes, and the cast throws a ClassCastException
        // if upstream is not a Flow.
        @Suppress("UNCHECKED_CAST")
        (flow.upstream as kotlinx.coroutines.flow.Flow<Any?>).collect(sale)
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectJob(
    private val flow: ChannelFlowTransform,
    private val collector: Collector2
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val channel = StateHolder()
        // Every upstream value goes to this collector, which starts from a fresh StateHolder and
        // index 0.
        val sale = ScrollCollector(channel, coroutineScope, flow, collector, 0)
        flow.upstream.collect(sale)
    }
}

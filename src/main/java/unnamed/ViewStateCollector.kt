package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

class ViewStateCollector(
    val source: FlowCollector<Any?>,
    val mapper: ChannelFlow<Any?>,
) : suspend (CoroutineScope) -> Unit {

    // Single suspension point: the channel produced in the given scope is emitted into source.
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = mapper.produceImpl(scope)
        // emitAll cancels the channel once emission ends.
        source.emitAll(channel)
    }
}

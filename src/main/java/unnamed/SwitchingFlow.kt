package unnamed

import java.io.Serializable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * type selects how source is read: 0 emits it as one value, 1 collects it as an IndexedFlow,
 * anything else runs it as a SuspendFlowBody.
 */
internal class SwitchingFlow(
    private val source: Any,
    private val type: Int
) : Flow<Any?> {

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> collector.emit(source as Serializable)
            1 -> {
                // An abort carrying this marker ends the collection early; any other abort propagates.
                val collision = Any()
                try {
                    (source as IndexedFlow).collect(
                        FlowBranchCollector(3, ProgressTracker(), collector, collision)
                    )
                } catch (e: AbortFlowException) {
                    if (e.owner !== collision) throw e
                }
            }
            else -> {
                // flow { } runs the body through kotlinx's SafeCollector and, even on failure or
                // cancellation, always releases its intercepted state.
                @Suppress("UNCHECKED_CAST")
                flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
        }
    }
}

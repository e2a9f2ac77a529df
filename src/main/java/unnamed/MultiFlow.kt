/*
 * Wraps an upstream flow and, by mode, picks how its values reach the downstream collector,
 * casting extra to what that mode needs. Modes 1 and any unlisted value route each emission
 * through a wrapping collector. Mode 2 collects until its own PredicateFlow aborts. Mode 0 runs a
 * completion handler.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MultiFlow<T>(
    val upstream: Flow<T>,
    val extra: Any,
    val mode: Int,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            1 -> {
                val n = SerializableFlag()
                val ef = extra as StateLambda
                upstream.collect(
                    FlowBranchCollector(2, n, collector, ef) as FlowCollector<T>
                )
            }
            2 -> {
                val predicateFlow = PredicateFlow<T>(extra as suspend (T) -> Boolean, collector)
                try {
                    upstream.collect(predicateFlow)
                } catch (e: AbortFlowException) {
                    // An abort owned by a different PredicateFlow belongs to another collection,
                    // so it is rethrown rather than swallowed here.
                    if (e.owner !== predicateFlow) throw e
                    // The coroutine may have been cancelled before the abort was thrown
                    currentCoroutineContext().ensureActive()
                }
            }
            0 -> {
                val handler = extra as suspend FlowCollector<T>.(Throwable?) -> Unit
                try {
                    upstream.collect(collector)
                } catch (e: Throwable) {
                    (ThrowingCollector(e) as FlowCollector<T>).handler(e)
                    throw e
                }
                // The handler gets null only after upstream completes normally.
                collector.handler(null)
            }
            else -> {
                val ef = StateEmitterCollector(5, collector, extra as HomeViewModel)
                upstream.collect(ef as FlowCollector<T>)
            }
        }
    }
}

/*
 * Adapts a FlowCollector into a suspend function that emits each received value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitCollector(
    private val collector: FlowCollector<Any?>
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}

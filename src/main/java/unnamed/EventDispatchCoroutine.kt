/*
 * Casts the processor's transform to a suspending two-argument function and calls it with the
 * collector and payload.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun dispatchEvent(
        eventProcessor: ChannelFlowTransform,
        event: FlowCollector<Any?>,
        payload: Any?
) {
    @Suppress("UNCHECKED_CAST")
    (eventProcessor.transform as suspend (FlowCollector<Any?>, Any?) -> Unit)(event, payload)
}

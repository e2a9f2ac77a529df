package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun dispatchEvent(
        eventProcessor: ChannelFlowTransform,
        event: FlowCollector<Any?>,
        payload: Any?
) {
    // Forwards the event and payload unchanged to the processor.
    eventProcessor.transform(event, payload)
}

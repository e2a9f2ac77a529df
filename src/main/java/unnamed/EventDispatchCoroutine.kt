package unnamed

suspend fun dispatchEvent(
        eventProcessor: ChannelFlowTransform,
        event: Collector2,
        payload: Any?
) {
    // Forwards the event and payload unchanged to the processor.
    eventProcessor.transform(event, payload)
}

package unnamed

/**
 * An event of EventChannelHolder's flow, as StateFlowCollector keeps the latest one. No member of
 * it is read.
 */
interface AppEvent

package unnamed;

// Holder for the event flow and its wrapper
public abstract class EventChannelHolder {
    /**
     * No replay and a buffer of 4, so events emitted with no collector are not kept for later
     * ones.
     */
    public static final EventFlow eventChannel = KotlinSupport.createSharedFlow(0, 4, null, 5);
    public static final FlowWrapper eventFlow = new FlowWrapper(eventChannel);
}

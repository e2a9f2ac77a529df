package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

// Holder for the event flow and its wrapper
public abstract class EventChannelHolder {
    /**
     * No replay and a buffer of 4, so events emitted with no collector are not kept for later
     * ones.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
    public static final FlowWrapper eventFlow = new FlowWrapper(eventChannel);
}

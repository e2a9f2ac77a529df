package unnamed;

import kotlin.Unit;

public abstract class EventFlowHolder {
    public static final EventFlow eventFlow;
    public static final FlowWrapper eventCollector;

    static {
        // Shared flow with no replay and an extra buffer of 4, so a few ticks can queue without a
        // subscriber blocking the emitter.
        EventFlow sharedFlow$default = KotlinRuntime.mutableSharedFlow(0, 4, null, 5);
        eventFlow = sharedFlow$default;
        eventCollector = new FlowWrapper(sharedFlow$default);
    }

    /**
     * Emits one Unit tick to all current collectors.
     */
    public static void emitTick() {
        eventFlow.emit(KotlinUnit.INSTANCE);
    }
}

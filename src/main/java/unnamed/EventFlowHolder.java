/*
 * One app-wide tick stream: emitTick pushes Unit into a shared flow with no replay and four buffer
 * slots, and eventCollector wraps that flow for readers.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class EventFlowHolder {
    public static final MutableSharedFlow<Unit> eventFlow;
    public static final FlowWrapper eventCollector;

    static {
        MutableSharedFlow<Unit> sharedFlow$default = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
        eventFlow = sharedFlow$default;
        eventCollector = new FlowWrapper(sharedFlow$default);
    }

    public static void emitTick() {
        // tryEmit never suspends; without subscribers a tick is dropped, because nothing is
        // replayed.
        eventFlow.tryEmit(Unit.INSTANCE);
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ObserveRunner(val session: RoomSession) : suspend (CoroutineScope) -> Any? {

    // Returns the first mapped sync state accepted by the check.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each sync state is mapped against this session before the check sees it.
        val sessionStates = TransformingFlow(RoomSyncManager.chatFlow, FlowMapper(session, null))
        // Suspends until a state is accepted, then returns it and stops collecting.
        @Suppress("UNCHECKED_CAST")
        return sessionStates.first(ClosedStateCollector(2, null) as suspend (Any?) -> Boolean)
    }
}

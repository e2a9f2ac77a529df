package unnamed

import kotlinx.coroutines.CoroutineScope

class ObserveRunner(val session: RoomSession) : suspend (CoroutineScope) -> Any? {

    // Returns the first mapped sync state accepted by the check.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each sync state is mapped against this session before the check sees it.
        val sessionStates = MappedFlow(RoomSyncManager.syncState, SessionStateMapper(session, null))
        // Suspends until a state is accepted, then returns it and stops collecting.
        return FlowUtils.firstMatching(sessionStates, ClosedStateCollector(2, null))
    }
}

/*
 * Suspends until roomStateFlow emits a non-null state. It returns true then, or false if the flow
 * ends first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class PresenceCheck : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = RoomSyncManager.roomStateFlow
        .firstOrNull { s -> s != null } != null

}

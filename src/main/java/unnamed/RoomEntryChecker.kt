/*
 * Checks whether the current synced room may be entered. It skips the check when none is
 * requested, when the room has no check URL, or when a denial was cached less than two hours ago.
 * A failed check exits the room if there is no notice; otherwise it caches the time and publishes
 * the room's video info.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun roomEntryChecker(
    shouldCheck: Boolean,
    nav: PlayerState3,
    appContext: Context,
    restrictedRoomId: MutableState<RoomInfo?>
) {
    if (!shouldCheck) return
    val room = RoomSyncManager.roomStateFlow.value ?: return
    val vi = room.video
    if (vi.checkUrl.isBlank()) return
    val cached = RoomEntryCache.timestamps[room.roomId]
    if (cached != null) {
        if (System.currentTimeMillis() - cached <= 2 * 60 * 60 * 1000L) return
        RoomEntryCache.timestamps.remove(room.roomId)
    }

    val passes = withContext(Dispatchers.IO) {
        fetchRoomAccess(appContext, vi)
    }

    if (!passes) {
        if (vi.notice.isBlank()) {
            nav.vm.onExit()
        } else {
            RoomEntryCache.timestamps[room.roomId] = System.currentTimeMillis()
            restrictedRoomId.value = vi
        }
    }
}

/*
 * Waits ten minutes (600,000 ms), then, only if the local user is still host, emits a timeout
 * notice and leaves the room.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * 房主在后台停留 10 分钟后自动解散房间。
 */
internal suspend fun runHostBackgroundTimeout() {
    delay(600_000L)
    if (RoomSyncManager.roomState.value?.isHost == true) {
        RoomSyncManager.chatChannel.tryEmit(JoinResponse("HOST_BG_TIMEOUT", "你在后台停留超过 10 分钟，房间已自动解散"))
        RoomSyncManager.leaveRoom()
    }
}

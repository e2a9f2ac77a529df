/*
 * Rejoins a saved room through RoomSyncManager, then either opens the player for the room's video
 * or clears the saved resume state. Both outcomes turn off the loading flag and clear the error
 * text, so a failure is reported only by a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class RoomJoiner(
    private val roomInfo: BoxContent,
    private val context: Context,
    private val navController: NavHostController,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) {
    suspend fun join() {
        // The id and password come from the stored room info, and the returned Result decides
        // which branch below runs.
        val result = RoomSyncManager.joinRoomWithPassword(roomInfo.roomId, roomInfo.roomPwd)
        result.onSuccess { joinInfo ->
            loadingState.value = false
            errorState.value = null
            AppHelper.showToast(context, "已回到房间", false)
            // The route opens the joined room's video; the player then follows the host's episode.
            RoomSyncManager.pendingRoomId = joinInfo.videoId
            RoomSyncManager.lastSyncTime = System.currentTimeMillis()
            // The route is built entirely from the join result except the fixed first argument.
            navController.navigate(
                AppHelper.buildPlayerUrl(0, joinInfo.videoId, joinInfo.name, joinInfo.pic, joinInfo.sourceKey)
            )
        }.onFailure { error ->
            loadingState.value = false
            errorState.value = null
            RoomSyncManager.clearResumeState()
            AppHelper.showToast(context, error.message ?: "房间已解散", false)
        }
    }
}

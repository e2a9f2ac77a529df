/*
 * Joins a room with a password and routes the outcome into UI state. On success it records the
 * join time in invitesCache, shows a toast, and stores the room's video id and sync time on
 * RoomSyncManager before calling onJoined. On failure it clears loading and may reopen the
 * password prompt.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class RoomJoinTask(
    private val roomItem: RoomItem,
    private val password: String,
    private val context: Context,
    private val onJoined: (RoomInfo) -> Unit,
    private val loading: MutableState<Boolean>,
    private val joinResult: ButtonContent,
    private val passwordInput: MutableState<String>,
    private val errorMessage: MutableState<String>,
    private val needsPassword: MutableState<Boolean>,
) {
    suspend fun run() {
        val result = RoomSyncManager.joinRoomWithPassword(roomItem.roomCode, password)
        result.onSuccess { room ->
            loading.value = false
            invitesCache[roomItem.roomCode] = System.currentTimeMillis()
            AppHelper.showToast(context, "已加入房间", false)
            RoomSyncManager.pendingRoomId = room.videoId
            RoomSyncManager.lastSyncTime = System.currentTimeMillis()
            onJoined(room)
        }
        result.onFailure { e ->
            loading.value = false
            // Only a CodedException carries a code; any other error yields null and takes the else
            // branch.
            val code = (e as? CodedException)?.code
            when (code) {
                "ROOM_LOCKED" -> {
                    passwordInput.value = ""
                    errorMessage.value = e.message ?: "密码错误，再试一次"
                    needsPassword.value = true
                }
                else -> {
                    AppHelper.showToast(context, e.message ?: "加入失败", false)
                    // A locked room that failed for another reason still reopens the prompt, with
                    // the error text cleared instead of set.
                    if (joinResult.locked) {
                        passwordInput.value = ""
                        errorMessage.value = ""
                        needsPassword.value = true
                    }
                }
            }
        }
    }
}

/*
 * Looks a room up by id through RoomSyncManager.kickMember and decides what to show. A room whose
 * source differs from the user's goes to pendingDialog. A matching locked room clears the password
 * field, and a matching unlocked room goes to showPasswordAndLaunch with an empty password. A
 * failure shows a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

class RoomPasswordCheck(
    private val roomId: String,
    private val user: PlayerState3,
    private val loading: MutableState<Boolean>,
    private val pendingDialog: MutableState<Pair<String, ButtonContent>?>,
    private val passwordText: MutableState<String>,
    private val errorText: MutableState<String>,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    suspend fun run() {
        val result = RoomSyncManager.kickMember(roomId)
        loading.value = false
        result.onSuccess { room ->
            if (!RoomComponents.isSameSource(room.room, user)) {
                pendingDialog.value = roomId to room
            } else {
                if (room.locked) {
                    passwordText.value = ""
                    errorText.value = roomId
                } else {
                    RoomComponents.showPasswordAndLaunch(scope, loading, user, context, passwordText, errorText, roomId, "")
                }
            }
        }
        result.onFailure { e ->
            loading.value = false
            AppHelper.showToast(
                context,
                e.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.community_attach_room_gone),
                false,
            )
        }
    }
}

/*
 * Runs a room call through RoomSyncManager and maps its Result onto Compose state. Both paths
 * clear loading. Success stores the returned content, and failure shows a toast, also setting the
 * gone flag for RoomGoneException.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R

/** 关联房间：成功时写入房间状态；失败时提示错误，房间已不存在时做标记。 */
class RoomAttachTask(
    private val roomId: String,
    private val loading: MutableState<Boolean>,
    private val roomState: MutableState<ButtonContent?>,
    private val context: Context,
    private val roomGone: MutableState<Boolean>,
) {
    suspend fun attach() {
        RoomSyncManager.kickMember(roomId)
            .onSuccess { r ->
                loading.value = false
                roomState.value = r
            }
            .onFailure { e ->
                loading.value = false
                if (e is RoomGoneException) roomGone.value = true
                // Falls back to the string resource when the message is null or blank.
                AppHelper.showToast(context, e.message?.takeIf { !it.isBlank() } ?: context.getString(R.string.community_attach_room_gone), false)
            }
    }
}

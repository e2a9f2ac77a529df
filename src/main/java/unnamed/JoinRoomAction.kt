/*
 * Joins a room with a password and clears loading in both outcomes. A room playing other media
 * starts a switch on the view model. A ROOM_LOCKED failure goes to the password field instead of a
 * toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * 通过 [RoomSyncManager.joinRoomWithPassword] 加入房间；成功后若房间影片与当前不同则请求切换，失败按
 * [CodedException.code] 分支处理（密码错误 → 指名密码错误；其他 → toast）。
 */
internal suspend fun joinRoomAction(
    roomId: String,
    password: String,
    viewModel: PlayerState3,
    context: Context,
    loadingState: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    passwordError: MutableState<String?>,
) {
    val result = RoomSyncManager.joinRoomWithPassword(roomId, password)
    result
        .onSuccess { state ->
            loadingState.value = false
            // When the source differs, pendingRoomId receives the room's videoId and lastSyncTime
            // is stamped before onRoomJoinOtherVideo runs, so both are set when the switch starts.
            if (!RoomComponents.isSameSource(state, viewModel)) {
                AppHelper.showToast(context, "已加入，正在切换到《${state.name}》…", false)
                RoomSyncManager.pendingRoomId = state.videoId
                RoomSyncManager.lastSyncTime = System.currentTimeMillis()
                viewModel.onRoomJoinOtherVideo(state)
            } else {
                AppHelper.showToast(context, "已加入房间", false)
            }
        }
        .onFailure { e ->
            loadingState.value = false
            // Only a CodedException with code ROOM_LOCKED counts as a wrong password. Any other
            // error, including one with no code, falls to the toast branch.
            val pwdMismatch = (e as? CodedException)?.code == "ROOM_LOCKED"
            val msg = e.message.orEmpty()
            if (pwdMismatch) {
                errorMessage.value = msg.ifEmpty { "密码错误，再试一次" }
                // passwordError receives the room id rather than text, while the message goes to
                // errorMessage.
                passwordError.value = roomId
            } else {
                AppHelper.showToast(context, msg.ifEmpty { "加入失败" }, false)
            }
        }
}

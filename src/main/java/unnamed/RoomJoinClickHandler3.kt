package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The join started by a tap on a public room (RoomJoinClickHandler): the room is looked up; a locked
 * room asks for its password ([roomTypeState] "password", [roomNameState] the room id), an open one is
 * joined at once ([roomTypeState] "joined" for the screen to open the room's player). A failed lookup
 * or join shows its message and reloads the room list ([joinLauncher]). [roomIdState] (the join in
 * progress) is cleared at the end.
 */
class RoomJoinClickHandler3(
    private val room: PublicRoom,
    private val roomIdState: MutableState<String>,
    private val roomNameState: MutableState<String?>,
    private val roomTypeState: MutableState<String?>,
    private val context: Context,
    private val joinLauncher: CommunityActions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val peek = RoomSyncManager.kickMember(room.roomId).getOrElse { fail(it); return }
            if (peek.locked) {
                roomNameState.value = room.roomId
                roomTypeState.value = "password"
                return
            }
            RoomSyncManager.joinRoomWithPassword(room.roomId, "")
                .onSuccess {
                    roomNameState.value = room.roomId
                    roomTypeState.value = "joined"
                }
                .onFailure { fail(it) }
        } finally {
            roomIdState.value = ""
        }
    }

    private fun fail(error: Throwable) {
        AppHelper.showToast(context, error.message?.takeIf { it.isNotBlank() } ?: "加入失败", false)
        joinLauncher.refreshComments(true)
    }
}

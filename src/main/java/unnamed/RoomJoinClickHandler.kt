/*
 * Handles a tap on a public room. If the tapped room is already the current room and has a video,
 * it opens the player. If the user is in a different room, it warns them. A logged-out user is
 * sent to login. Otherwise it starts a join. The checks run in a fixed order: a pending join
 * first, then the room RoomSyncManager reports as current, then login state. Only when all of them
 * pass does it write the room id to roomIdState and launch RoomJoinClickHandler3 on scope with the
 * room, the three room states, the context and joinLauncher.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RoomJoinClickHandler(
    val isLoggedIn: Boolean,
    val context: Context,
    val navController: NavHostController,
    val scope: CoroutineScope,
    val roomIdState: MutableState<String>,
    val roomNameState: MutableState<String?>,
    val roomTypeState: MutableState<String?>,
    val joinLauncher: CommunityActions,
) : Function1<PublicRoom, Unit> {
    override fun invoke(room: PublicRoom) {
        val roomId = room.roomId
        // A non-blank id means a join is already in progress
        if (!roomIdState.value.isBlank()) {
            return
        }
        val currentRoom = RoomSyncManager.roomState.value
        if (currentRoom != null) {
            val video = currentRoom.video
            // Opening the player needs both a matching room id and a non-blank video id. A
            // matching room with no video falls through to the warning below.
            if (currentRoom.roomId == roomId && !video.videoId.isBlank()) {
                navController.navigate(
                    AppHelper.buildPlayerUrl(
                        0,
                        video.videoId,
                        video.name,
                        video.pic,
                        video.sourceKey
                    )
                )
            } else {
                AppHelper.showToast(
                    context,
                    context.getString(R.string.community_room_already_in),
                    false
                )
            }
            return
        }
        if (!isLoggedIn) {
            AppHelper.showToast(
                context,
                context.getString(R.string.community_rooms_login),
                false
            )
            navController.navigate("login")
            return
        }
        // This is set before the launch, so a second tap during the join stops at the blank check
        // above.
        roomIdState.value = roomId
        scope.launch(
            block = RoomJoinClickHandler3(
                room,
                roomIdState,
                roomNameState,
                roomTypeState,
                context,
                joinLauncher
            )
        )
    }
}

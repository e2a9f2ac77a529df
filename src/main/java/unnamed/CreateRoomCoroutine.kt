/*
 * Builds a room request from the player's current video, episode and playback position and passes
 * it to RoomSyncManager.createRoom. The source lookup runs on Dispatchers.IO. Afterwards the
 * creating flag is cleared whatever the result, and only a failure shows a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 创建新房间的协程
suspend fun createRoom(
    listState: PlayerState3,
    form: VideoItem,
    context: Context,
    passwordEnabled: MutableState<Boolean>,
    passwordInput: MutableState<String>,
    nameInput: MutableState<String>,
    creating: MutableState<Boolean>
) {
    val videoName   = listState.vm.getSourceName()
    val homeDetail  = withContext(Dispatchers.IO) {
        // Reads the whole source index and picks the entry keyed by the source name; a missing key
        // gives null, so both detail fields below become empty strings.
        SourceManager.getRepository(context).sourceIndex.all()[videoName]
    }
    val localVideo  = form.id ?: ""
    val resolvedName = if (form.name.isNullOrBlank()) listState.nameFallback else form.name ?: ""
    val thumbUrl    = form.pic ?: ""
    val enterUrl    = homeDetail?.name ?: ""
    val episodeName = homeDetail?.url ?: ""
    val videoInfo   = RoomInfo(localVideo, videoName, resolvedName, thumbUrl, enterUrl, episodeName)

    // With currentIndex -1, playIndex becomes 0, while getOrNull(-1) on the next line returns
    // null, so urlPath is empty.
    val playIndex   = listState.ui.currentIndex.coerceAtLeast(0)
    val urlPath     = (listState.ui.episodes.getOrNull(listState.ui.currentIndex) as Episode?)?.name ?: ""
    val timestamp   = listState.barragePositionMs.invoke() as Long
    val isPlaying   = listState.barragePlaying.invoke() as Boolean
    val roomPwd     = if (passwordEnabled.value) passwordInput.value.trim() else ""
    val roomNameVal = nameInput.value.trim()

    val result = RoomSyncManager.createRoom(
        videoInfo,
        playIndex,
        urlPath,
        timestamp,
        isPlaying,
        password = roomPwd,
        roomName = roomNameVal
    )
    creating.value = false

    // An exception with a null or blank message falls back to the built-in failure text.
    result.exceptionOrNull()?.let { err ->
        AppHelper.showToast(context, err.message.orEmpty().ifBlank { "创建房间失败" }, false)
    }
}

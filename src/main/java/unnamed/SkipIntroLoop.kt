/*
 * Polls up to 30 times, 500 ms apart, to seek past the intro; a successful seek sets the shared
 * skipped flag, which also ends polling if it is set elsewhere.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.shell.guard.R
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun skipIntroLoop(
    playerViewModel: PlayerViewModel,
    context: Context,
    player: VideoPlayer,
    playerState: State<PlayerUiState>,
    skipped: MutableState<Boolean>,
) {
    // Playback is already past the first second; leave the position alone.
    if (playerState.value.resumeSeekMs > 1000L) return
    repeat(30) {
        if (skipped.value || !coroutineContext.isActive) return
        val s = AppSettings.settingsFlow.value
        val playerKey = playerState.value.item?.name?.trim().orEmpty()
        val introStart = SkipConfigStore.getStart(context, playerKey)?.toLong() ?: s.skipIntroSec.toLong()
        // Both values are in seconds; for example, a 90 s start and a 0 position give 90000 ms.
        val introEndMs = max(introStart, (playerState.value.play?.position ?: 0).toLong()) * 1000L
        // Skips only when the video is longer than twice the intro, here over 180000 ms, and
        // playback is not already past it.
        if (introEndMs > 0L && player.duration > introEndMs * 2 && player.currentPosition < introEndMs) {
            if (!RoomSyncManager.isInRoom) {
                val moved = runCatching {
                    player.seekTo(introEndMs)
                }.isSuccess
                if (moved) {
                    skipped.value = true
                    ToastUtils.showToast(context, context.getString(R.string.player_skip_intro_toast), false)
                    return
                }
            }
        }
        // A zero intro means there is nothing to skip, so stop instead of polling.
        if (introEndMs <= 0L) return
        delay(500)
    }
}

/*
 * Collects playback positions and skips the outro automatically. Each emission records the
 * position and the uptime, so the next emission can tell natural playback from a seek. A skip
 * happens only once playback moves naturally into the final outro window. It then plays the next
 * episode and shows a toast, or pauses when no next episode exists.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableLongState

import com.shell.guard.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class Repository(
    val seekState: MutableLongState,
    val clockState: MutableLongState,
    val skipFlag: SerializableFlag,
    val playerController: PlayerViewModel,
    val context: Context
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        checkSkipOutro((value as Number).toLong())
    }

    @JvmName("suspendLoad")
    suspend fun checkSkipOutro(currentPosition: Long) {
        @Suppress("UNCHECKED_CAST") val uiFlow = playerController.playerStateFlow as StateFlow<PlayerUiState>
        val cast = CastManager
        val now = SystemClock.uptimeMillis()
        val previousPosition = seekState.value
        val previousClock = clockState.value
        // The baseline is stored before any early return, so even emissions that are ignored
        // become the previous sample for the next one.
        seekState.value = currentPosition
        clockState.value = now
        if (skipFlag.enabled) return

        val duration = cast.duration.value
        if (duration <= 0L || cast.playState.value != CastState.Playing) return

        val episodeName =
            uiFlow.value.item?.name?.trim().orEmpty()
        val outroSec =
            SkipConfigStore.getEnd(context, episodeName)
                ?: AppSettings.settings.value.skipOutroSec
        val outroMs = outroSec * 1000L
        if (outroMs <= 0L) return

        val remaining = duration - currentPosition
        if (remaining !in 1..outroMs) return
        // Only the emission that crosses into the window qualifies, because the previous position
        // must still lie before it.
        if (previousPosition < 0L || previousPosition >= duration - outroMs) return

        val elapsed = now - previousClock
        val speed = cast.playbackRate.value.toFloat().coerceAtLeast(0.5f)
        // For example, 1000 ms elapsed at speed 1.0 gives 1000 × 1.6 + 1200 = 2800 ms, so a jump
        // of 5000 ms is treated as a seek.
        val expectedDelta = (elapsed * speed * 1.6f).toLong() + 1200L
        // Only a natural playback advance into the outro (not a seek) triggers the skip
        val positionDelta = currentPosition - previousPosition
        val advancedNaturally = positionDelta in 1..expectedDelta
        if (!advancedNaturally) return

        val inRoom = RoomSyncManager.isInRoom
        if (inRoom) return

        // The flag is set before acting, and the check near the top returns early while it stays
        // set, so the skip is not repeated.
        skipFlag.enabled = true
        val snapshot = uiFlow.value
        val nextIndex = snapshot.currentIndex + 1
        if (nextIndex in snapshot.episodes.indices) {
            playerController.playEpisode(nextIndex)
            AppHelper.showToast(
                context,
                context.getString(R.string.player_skip_outro_toast),
                longDuration = false
            )
        } else {
            cast.pause()
        }
    }
}

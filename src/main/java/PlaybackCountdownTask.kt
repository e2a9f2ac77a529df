/*
 * Counts a remaining-time state down one second per call and pauses the player at zero.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class PlaybackCountdownTask(
    private val remainingMillisState: MutableLongState,
    private val player: VideoPlayer
) {
    suspend operator fun invoke() {
        val remaining = remainingMillisState.longValue
        if (remaining <= 0) return

        delay(1000L)
        // Re-reads the state after the delay; 1500 becomes 500, and 500 becomes 0 and pauses.
        val next = maxOf(remainingMillisState.longValue - 1000L, 0L)
        // Pause playback once the countdown reaches zero.
        if (next == 0L) {
            runCatching { player.setPlayWhenReady(false) }
        }
        remainingMillisState.longValue = next
    }
}

/*
 * Resumes playback at a saved position once the player knows its duration, checking again every
 * 500 ms until the coroutine is cancelled. Positions of 1 s or less are ignored.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.playerResumeCoroutine(
    player: VideoPlayer,
    viewModel: PlayerViewModel,
    state: PlayerState2,
    seekTo: (Long) -> Unit,
    currentState: State<PlayerUiState>
) {
    val sanitizedResumeSeek = currentState.value.resumeSeekMs
    // A saved position of 1,000 ms or less returns at once, without waiting for a duration and
    // without calling clearRetry.
    if (sanitizedResumeSeek <= 1_000L) {
        return
    }

    // Wait until the player reports a duration before deciding whether to resume
    while (this.isActive) {
        val mediaDuration = player.duration
        if (mediaDuration > 0L) {
            // For example, a duration of 600,000 ms and a resume point of 590,000 ms leave 10,000
            // ms, so playback restarts. A resume point of 120,000 ms leads to a seek.
            val remainingMs = mediaDuration - sanitizedResumeSeek
            if (remainingMs <= 15_000L) {
                Log.i(
                    "PlayerScreen",
                    "resume near end (remaining=${remainingMs}ms), restart from 0"
                )
                viewModel.clearRetry()
                return
            }
            if (sanitizedResumeSeek < mediaDuration - 3_000L) {
                state.endTime.longValue = mediaDuration
                seekTo(sanitizedResumeSeek)
                viewModel.clearRetry()
                return
            }
        }
        delay(500L)
    }
}

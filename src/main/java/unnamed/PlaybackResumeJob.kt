/*
 * Acts only when autoPlay is on. If the player was paused, it marks the state as playing and then
 * holds the player paused until cancelled; otherwise a playing state is cleared and playback
 * resumes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackResumeJob(
    private val autoPlay: Boolean,
    private val wasPaused: Boolean,
    private val playingState: MutableState<Boolean>,
    private val player: VideoPlayer
) {
    suspend fun run() {
        if (!autoPlay) return

        if (wasPaused) {
            playingState.value = true

            // Keep the player paused for as long as this coroutine stays active.
            while (currentCoroutineContext().isActive) {
                // Player errors are swallowed so that polling goes on, and the loop ends only when
                // cancellation makes the delay throw.
                runCatching {
                    if (player.playWhenReady) {
                        player.playWhenReady = false
                    }
                }
                delay(120L)
            }
        } else if (playingState.value) {
            playingState.value = false
            runCatching { player.playWhenReady = true }
        }
    }
}

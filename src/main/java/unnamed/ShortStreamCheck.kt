/*
 * Checks a freshly resolved remote stream and, if its length is under a minute while playback is
 * inactive, spends one retry and passes a localized short-video message to onPlaybackError. All
 * other UI state is passed through to that handler unchanged.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.shell.guard.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

// Polls the resolved stream's duration for up to 20 s; a stream shorter than a minute is reported as a playback failure.
private suspend fun ShortStreamCheck(
    mediaSource: VideoPlayer,
    context: Context,
    playerState: State<PlayerUiState>,
    retryCount: MutableState<Int>,
    playerViewModel: PlayerViewModel,
    showLoading: MutableState<Boolean>,
    pendingError: MutableState<String?>,
    showControls: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
    streamState: State<SettingsSnapshot>,
    isPaused: MutableState<Boolean>,
    volumeState: MutableState<Boolean>,
    errorLevel: MutableIntState
) {
    val url0 = playerState.value.play?.originalUrl ?: return
    // Local files, blank URLs and a spent retry budget skip the check; requiring a positive count
    // keeps the single decrement below from going under zero.
    if (url0.isBlank() || playerState.value.isLocal || retryCount.value <= 0) return

    var waited = 0L
    // At 500 ms per step this makes at most 40 polls, ending early if the coroutine is cancelled.
    while (coroutineContext.isActive && waited < 20_000) {
        val dur = mediaSource.duration
        // Only a positive duration is acted on; zero or negative keeps polling.
        if (dur > 0) {
            if (dur < 60_000 && !isPlaybackActive()) {
                val currentUrl = playerState.value.play?.originalUrl
                // If the URL changed during the wait, the short duration belongs to another
                // stream, so no retry is spent.
                if (currentUrl == url0) {
                    retryCount.value--
                    Log.w(
                        "PlayerScreen",
                        "resolved stream too short (${dur}ms < 60000ms) -> treat as playback failure"
                    )
                    val msg = context.getString(R.string.player_error_short_video)
                    onPlaybackError(
                        playerViewModel,
                        mediaSource,
                        showLoading,
                        pendingError,
                        showControls,
                        playerState,
                        isSeeking,
                        streamState,
                        isPaused,
                        volumeState,
                        errorLevel,
                        msg,
                        false
                    )
                    return
                }
            }
            // Any positive duration ends polling, whatever the outcome above.
            break
        }
        delay(500)
        waited += 500
    }
}

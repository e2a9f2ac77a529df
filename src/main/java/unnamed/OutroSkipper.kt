package unnamed

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay

/**
 * Watches playback position and jumps to the next episode, or pauses on the last one, once
 * playback enters the configured outro window.
 */
class OutroSkipper(
    private val activity: Activity?,
    private val playerState: PlayerViewModel,
    private val context: Context,
    private val player: VideoPlayer,
    private val fullscreenState: MutableState<Boolean>,
    private val outroShownState: MutableState<Boolean>
) {
    suspend fun skipOutro() {
        val stateFlow = playerState.playerState
        var lastPosition = -1L
        var lastTimeMs = 0L
        var lastIndex = -1

        // Runs until the coroutine is cancelled. The first poll after any reset only records a
        // baseline, so a skip needs two consecutive polls on the same episode.
        while (true) {
            if (!coroutineContext.isActive) return

            val isInPip = FlagHolder.flagRef.value ||
                (activity?.isInPictureInPictureMode == true)
            val slowPoll = !fullscreenState.value && !isInPip
            // Polls every 1s when fullscreen or in picture-in-picture and every 5s otherwise,
            // trading responsiveness for less work when the player is small.
            val pollInterval = if (slowPoll) 5000L else 1000L
            delay(pollInterval)

            // Once an outro has been handled, polling continues but nothing more is done until the
            // flag is cleared elsewhere.
            if (outroShownState.value) continue

            val settings = AppSettings.settingsFlow.value

            val isPlaying = isPlaybackActive()
            val isBackgroundOnly = slowPoll && !settings.backgroundPlay
            // Resetting lastPosition makes isIndexSame false on the next poll, so a stale baseline
            // can never trigger a skip.
            if (isPlaying || isBackgroundOnly) {
                lastPosition = -1L
                continue
            }

            val c1State = stateFlow.value as PlayerUiState
            val name = c1State.item?.name
            val key = name?.trim() ?: ""

            val endOffset = SkipConfigStore.getEnd(context, key)

            // A per-title end offset overrides the global setting. Both are in seconds, e.g. 90
            // becomes 90000 ms.
            val outroDelayMs = if (endOffset != null) {
                endOffset
            } else {
                settings.skipOutroSec
            } * 1000L

            val duration = player.duration
            val position = player.currentPosition
            val sourceState = stateFlow.value as PlayerUiState
            val sourceIndex = sourceState.currentIndex

            val currentTimeMs = SystemClock.uptimeMillis()
            // A position is only comparable with the previous one if a baseline exists and the
            // episode index has not changed.
            val isIndexSame = lastPosition >= 0L && sourceIndex == lastIndex

            val shouldCheck = outroDelayMs > 0L && duration > 0L
            if (shouldCheck) {
                val remaining = duration - position
                // remaining must be at least 1 ms, so a player parked exactly at the end does not
                // count as being in the outro.
                val inRange = 1L <= remaining && remaining <= outroDelayMs
                if (inRange && player.isPlaying && isIndexSame) {
                    val posBeforeOutro = duration - outroDelayMs
                    // The previous poll must have been before the outro window, so seeking around
                    // inside the window or resuming there does not skip.
                    val beforeOutro = lastPosition < posBeforeOutro
                    if (beforeOutro) {
                        val speed = player.playbackSpeed
                        // Speed is floored at 0.5 so that a tiny or zero speed still leaves a
                        // usable tolerance.
                        val validSpeed = if (speed < 0.5f) 0.5f else speed

                        // Only skip when the position moved forward at a plausible rate since the last poll
                        val positionDelta = position - lastPosition
                        val timeDeltaMs = currentTimeMs - lastTimeMs
                        // Example: 1000 ms elapsed at 1x gives 1200 + 1600 = 2800 ms. A larger
                        // jump is treated as a seek rather than playback.
                        val maxDelta = 1200L + (timeDeltaMs * validSpeed * 1.6f).toLong()

                        val isNormalPlayback = 1L <= positionDelta && positionDelta <= maxDelta
                        if (isNormalPlayback) {
                            // Skipping is suppressed while in a room so playback stays with the
                            // shared session.
                            if (!RoomSyncManager.isInRoom) {
                                outroShownState.value = true
                                val currentState = stateFlow.value as PlayerUiState
                                val nextIndex = currentState.currentIndex + 1
                                if (nextIndex in 0 until currentState.episodes.size) {
                                    playerState.playEpisode(nextIndex)
                                    ToastUtils.showToast(
                                        context,
                                        context.getString(R.string.player_skip_outro_toast),
                                        false
                                    )
                                } else {
                                    // On the last episode there is nothing to advance to, so
                                    // playback is paused instead. Any player error is swallowed.
                                    runCatching {
                                        player.setPlayWhenReady(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            lastPosition = position
            lastTimeMs = currentTimeMs
            lastIndex = sourceIndex
        }
    }
}

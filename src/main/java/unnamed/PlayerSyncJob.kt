/*
 * Keeps a non-host device's player in step with the host state in RoomSyncManager. It waits one
 * second, then polls once a second until the room state is null or marks this device as host. Each
 * tick resolves the host's episode by trimmed title, falling back to its index. It then either
 * publishes an unresolved episode name to roomPassState or adjusts episode, play state, speed and
 * position on the local engine. Nothing is applied while detail or play loading runs or while a
 * cast device is playing, paused or connecting.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlin.math.abs

suspend fun playerSyncJob(
    enabled: Boolean,
    playerHolder: PlayerState3,
    lifecycleOwner: LifecycleOwner,
    isInteracting: () -> Boolean
) {
    if (!enabled) return
    delay(1000)
    do {
        val state = RoomSyncManager.roomStateFlow.value
        // Stop syncing once the room is gone or this device became the host
        if (state == null || state.isHost) break
        val hostState = state.hostState
        if (hostState != null) {
            var targetPos = hostState.positionMs
            val targetPlay = hostState.playing
            val targetIndex = hostState.episode
            val targetTitle = hostState.episodeName
            val targetSpeed = hostState.rate
            val currentState = playerHolder.vm.playerStateFlow.value as PlayerUiState
            if (!currentState.loadingDetail && !currentState.loadingPlay) {
                val targetName = targetTitle.trim()
                // With a blank host title, the name is built from the 1-based index between two
                // fixed characters, e.g. index 2 yields 3.
                val resolvedName = if (targetName.length == 0) {
                    "\u7b2c" + (targetIndex + 1) + "\u96c6"
                } else {
                    targetName
                }
                val episodes = currentState.episodes as List<Episode>
                val trimmedTitle = targetTitle.trim()
                var resolvedIndex: Int? = null
                // Only a non-blank title is matched. The current episode is checked first, so with
                // duplicate titles the current index is kept. Otherwise the first episode with the
                // same trimmed name wins.
                if (trimmedTitle.length > 0) {
                    val actual = episodes.getOrNull(
                        currentState.currentIndex
                    )?.name
                    var trimmedActual: String? = null
                    if (actual != null) {
                        val trimmed = actual.trim()
                        trimmedActual = trimmed
                    }
                    if (trimmedActual == trimmedTitle) {
                        resolvedIndex = currentState.currentIndex
                    } else {
                        val matchIndex = episodes.indexOfFirst { it.name.trim() == trimmedTitle }
                        if (matchIndex >= 0) {
                            resolvedIndex = matchIndex
                        }
                    }
                }
                // Fall back to the host's episode index when no title matched
                if (resolvedIndex == null && targetIndex in 0..episodes.size - 1) {
                    resolvedIndex = targetIndex
                }
                // An unresolved episode puts its name into roomPassState; a resolved one clears it
                // to the empty string. Both are written only when the value differs.
                if (resolvedIndex == null) {
                    if (RoomSyncManager.roomPassState.value != resolvedName) {
                        RoomSyncManager.roomPassState.value = resolvedName
                    }
                } else {
                    if (RoomSyncManager.roomPassState.value != "") {
                        RoomSyncManager.roomPassState.value = ""
                    }
                    val hasDevice = CastManager.deviceFlow.value != null
                    val castState = CastManager.playStateFlow.value
                    // The empty branches skip all adjustment for this tick.
                    if (hasDevice && (castState == CastState.Playing || castState == CastState.Paused || castState == CastState.Connecting)) {
                    } else if (resolvedIndex != currentState.currentIndex) {
                        // The episode switch comes before the lifecycle and interaction checks, so
                        // it also happens when the owner is below STARTED. Speed, play state and
                        // position follow on a later tick.
                        playerHolder.vm.playEpisode(resolvedIndex)
                    } else if (!lifecycleOwner.lifecycle.currentState
                            .isAtLeast(Lifecycle.State.STARTED)
                    ) {
                    } else if (isInteracting()) {
                    } else {
                        val engine = playerHolder.engine
                        val ready = engine.playbackState == PlaybackState.READY
                        if (!ready) {
                        } else {
                            if (engine.playWhenReady != targetPlay) {
                                engine.playWhenReady = targetPlay
                            }
                            // Speed is changed only when it differs by more than 0.01.
                            if (abs(engine.playbackSpeed - targetSpeed) > 0.01f) {
                                playerHolder.onPlaybackSpeed(targetSpeed)
                            }
                            if (targetPlay) {
                                // While playing, the host position is extrapolated by (now +
                                // lastHeartbeat - ts) scaled by the rate, e.g. 1500 ms at rate 2.0
                                // adds 3000 ms.
                                targetPos =
                                    targetPos + ((System.currentTimeMillis() + RoomSyncManager.lastHeartbeat - hostState.ts) * targetSpeed).toLong()
                            }
                            // A seek happens only for drift above 2000 ms. It is clamped to zero
                            // through the duration, with no upper bound when the duration is not
                            // positive.
                            if (abs(engine.currentPosition - targetPos) > 2000) {
                                val dur = engine.duration
                                val maxPos = if (dur <= 0L) Long.MAX_VALUE else dur
                                engine.seekTo(targetPos.coerceIn(0L, maxPos))
                            }
                        }
                    }
                }
            }
        }
        delay(1000)
    } while (true)
}

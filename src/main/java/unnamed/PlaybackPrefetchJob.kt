/*
 * Every 10 seconds while its coroutine is active, reads the player's position, duration and
 * playing flag together with the current item and episode. When the position has changed, it saves
 * playback on the IO dispatcher. While playing, it reports the elapsed watch time through
 * TimedCacheWriter. Past 80% of the duration, it launches a prefetch of the next episode into
 * viewModel.prefetchJob. lastSaveWall and lastSavedPosition carry state from one tick to the next.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.isActive

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Periodically saves playback position, reports watch time and triggers next-episode prefetch near the end.
 */
internal class PlaybackPrefetchJob(
    private val player: VideoPlayer,
    private val viewModel: PlayerViewModel,
    private val context: Context
) {
    suspend fun run() {
        // deltaMs is measured from this value, which is reset at every tick, so each tick reports
        // roughly the time since the previous one.
        var lastSaveWall = SystemClock.uptimeMillis()
        // Starting at -1 means the first real position always counts as changed.
        var lastSavedPosition = -1L
        var position = 0L
        var duration = 0L
        var isPlaying = false
        var currentMediaId = ""

        while (coroutineContext.isActive) {
            delay(10_000L)
            val now = SystemClock.uptimeMillis()
            val deltaMs = now - lastSaveWall
            // Negative positions or durations reported by the player are clamped to 0.
            position = player.getCurrentPosition().coerceAtLeast(0)
            duration = player.getDuration().coerceAtLeast(0)
            val item = (viewModel.playerState.value as PlayerUiState).item
            currentMediaId = item?.id.orEmpty()
            val episode = (viewModel.playerState.value as PlayerUiState).let { it.episodes.getOrNull(it.currentIndex) } as Episode?
            val currentEpisodeId = episode?.url.orEmpty()
            isPlaying = player.isPlaying()
            // A save needs a media id, more than one second played and a new position. For
            // example, if playback is paused at 45000 ms, it is saved once and then skipped on
            // later ticks.
            if (!currentMediaId.isBlank() && position > 1000L && position != lastSavedPosition) {
                withContext(Dispatchers.IO) { SourceManager.savePlayback(context, currentMediaId, currentEpisodeId, position, duration) }
                lastSavedPosition = position
            }
            // This is updated on every tick, even when nothing was saved.
            lastSaveWall = now
            if (!currentMediaId.isBlank() && isPlaying) {
                // Elapsed time is capped to 0..12000 ms. For example, a delta of 10020 is reported
                // as is, while 30000 is reported as 12000. Anything under one second is not
                // reported.
                val watchedMs = MathUtils2.clamp(deltaMs, 0L, 12_000L)
                if (watchedMs >= 1_000L) {
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO, TimedCacheWriter(context, currentMediaId, watchedMs, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            // Near the end of the current episode: prefetch the next one.
            if (duration > 0 && (position.toFloat() / duration) >= 0.8f) {
                // For example, 1440000 ms out of 1800000 is exactly 0.8, so the prefetch branch
                // runs.
                @Suppress("UNCHECKED_CAST") val vmState = viewModel.playerStateFlow as StateFlow<PlayerUiState>
                val nextIndex = vmState.value.currentIndex + 1

                val episodes = vmState.value.episodes
                val currentIndex = vmState.value.currentIndex

                // On the last episode nextIndex equals episodes.size, so nothing is scheduled.
                if (nextIndex > currentIndex && nextIndex >= 0 && nextIndex < episodes.size) {
                    // Indices already in routeCache are skipped.
                    if (!viewModel.routeCache.containsKey(nextIndex)) {
                        val nextEp = episodes[nextIndex] as Episode
                        val nextId = nextEp.url
                        if (nextId != null && !nextId.isBlank()) {
                            // Until routeCache gains this index, every tick past 80% reaches this
                            // point, cancels the prefetch that is still running and starts a new
                            // one.
                            viewModel.prefetchJob?.cancel(null)

                            Log.i("PlayerVm", "schedulePrefetch($nextIndex): begin Repo.play for next episode")

                            val start = System.currentTimeMillis()
                            // The job is launched in viewModelScope, not as a child of this loop,
                            // so cancelling the loop leaves it running.
                            viewModel.prefetchJob = viewModel.viewModelScope.launch(block = PrefetchCoroutine(nextIndex, start, nextEp, viewModel))
                        }
                    }
                }
            }
        }
    }
}

package unnamed

import android.app.Application
import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the media for episode [next] and caches it in the view model's prefetch map.
 *
 * The result is dropped when loading fails, yields no usable URL or is a webview source,
 * and also when the user has already reached [idx].
 */
class PrefetchCoroutine(
    val idx: Int,
    val startTime: Long,
    val next: Episode,
    val this_: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val application = this.this_.getApplication<Application>()
        // Loader exceptions are caught and treated the same as a missing result.
        val result = runCatching {
            // With a non-blank sourceKey the episode is resolved through that source; otherwise
            // the URL alone is used. A null URL becomes an empty string.
            if (!this.this_.sourceName.isBlank()) {
                SourceManager.loadEpisodeSource(application, this.this_.sourceName, this.next.url ?: "")
            } else {
                SourceManager.loadSourceItem(application, this.next.url ?: "")
            }
        }
        val movieKey = result.getOrNull()
        // Measured from when the prefetch was scheduled, so it includes any queueing delay.
        val elapsed = System.currentTimeMillis() - this.startTime
        if (movieKey != null) {
            val originalUrl = movieKey.originalUrl
            if (originalUrl != null && !originalUrl.isBlank() && !"webview".equals(movieKey.type, ignoreCase = true)) {
                // If the player already moved to idx, that path loads the episode itself and this
                // result is discarded.
                if (this.this_.currentIndex == this.idx) {
                    Log.i("PlayerVm", "schedulePrefetch(" + this.idx + "): too late, user already at " + this.idx + ", elapsed=" + elapsed + "ms")
                    return
                }
                Log.i("PlayerVm", "schedulePrefetch(" + this.idx + "): cached, elapsed=" + elapsed + "ms")
                // Entries are keyed by episode index. The same item is also published to
                // stateHolder.
                this.this_.routeCache.put(this.idx, movieKey)
                this.this_.stateHolder.value = movieKey
                return
            }
        }
        Log.i("PlayerVm", "schedulePrefetch(" + this.idx + "): drop (null/webview), elapsed=" + elapsed + "ms")
    }
}

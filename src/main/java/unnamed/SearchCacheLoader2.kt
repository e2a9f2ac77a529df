/*
 * Searches one source for the first page of results, in this order: a cache entry up to ten
 * minutes old, a live fetch capped at ten seconds, then a stale copy up to three days old. Each
 * path that completes normally sends one result to the channel, filtered through KeywordFilter. A
 * non-empty live fetch refreshes both the ten-minute entry and the one-hour stale entry.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads one source's results: fresh cache → live request → stale cache, then
 * posts a [SourceResult2] to [callback]. Calls [IndexedSpec.prepare] before the live
 * request and [IndexedSpec.complete] once it is done.
 */
class SearchCacheLoader2(
    private val request: ItemModel,
    private val keyword: String,
    private val callback: SendChannel<SourceResult2>,
    private val repository: IndexedSpec,
    private val context: Context,
    private val prefs: JsSourceRepo,
) {
    suspend fun load() {
        val name = request.searchName
        val source = request.searchSource
        // For example, source name "A" and keyword "cat" give "multiSearch|A|cat|1". The trailing
        // 1 matches the page number passed to collectSources.
        val cacheKey = "multiSearch|" + name + "|" + keyword + "|1"

        val fresh = runCatching {
            ObjectCache.readFromDisk(
                context, cacheKey, MEMORY_TTL_MS,
            )
        }.getOrNull() as ArrayList<*>?
        if (fresh != null) {
            callback.trySend(SourceResult2(name, source, KeywordFilter.filterPosts(fresh)))
            return
        }

        // The finally block pairs acquire with release, so release runs even when the fetch throws
        // or is cancelled.
        repository.acquire()
        try {
            // A timeout yields null, which takes the stale branch just as an empty result does.
            val live = withTimeoutOrNull(FETCH_TIMEOUT_MS) {
                collectSources(this, prefs, request, keyword, 1)
            }
            if (!live.isNullOrEmpty()) {
                // Cache write failures are swallowed, so live results are still delivered.
                runCatching {
                    ObjectCache.putCached(context, cacheKey, ArrayList(live), MEMORY_TTL_MS)
                    ObjectCache.putCached(
                        context, cacheKey + STALE_SUFFIX, ArrayList(live), STALE_TTL_MS,
                    )
                }
                callback.trySend(SourceResult2(name, source, KeywordFilter.filterPosts(live)))
            } else {
                // If no stale entry exists, an empty list is still sent, so the receiver hears
                // back from this source.
                val stale = runCatching {
                    ObjectCache.readFromDisk(
                        context, cacheKey + STALE_SUFFIX, STALE_MAX_AGE_MS,
                    )
                }.getOrNull() as ArrayList<*>?
                callback.trySend(
                    SourceResult2(name, source, KeywordFilter.filterPosts(stale ?: emptyList<Any>())),
                )
            }
        } finally {
            repository.release()
        }
    }

    private companion object {
        const val FETCH_TIMEOUT_MS = 10_000L
        const val MEMORY_TTL_MS = 600_000L
        const val STALE_TTL_MS = 3_600_000L
        const val STALE_MAX_AGE_MS = 259_200_000L
        const val STALE_SUFFIX = "|stale"
    }
}

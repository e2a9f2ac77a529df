/*
 * Returns one page of search results, filtered by KeywordFilter whether it comes from cache or
 * from a fresh fetch. Unless forceRefresh is set, a cached result list is tried first, then a
 * negative marker that short-circuits to an empty list. Otherwise the page is fetched on the IO
 * dispatcher. Non-empty results are stored and the negative marker is cleared, while an empty
 * result for a non-blank query writes a one-minute negative marker.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import kotlinx.coroutines.withContext

class SearchCacheLoader(
    private val context: Context,
    private val query: String,
    private val pageIndex: Int,
    private val forceRefresh: Boolean,
) {
    suspend fun load(): List<Any?> {
        val sourceKey = SourceManager.getCurrentSourceKey(context) ?: ""
        val key = SourceManager.getRepository(context).cacheKey()
        // A change of source or repository cache key yields a different key, so older entries are
        // no longer hit; a null source key adds an empty segment.
        val cacheKey = "search|$sourceKey|$query|$pageIndex|$key"
        val negativeKey = cacheKey + "|neg"
        if (!forceRefresh) {
            // results are kept for 3 days, empty results for 1 minute
            ObjectCache.readFromDisk(context, cacheKey, 259200000L)?.let {
                return KeywordFilter.filterPosts(it as List<*>)
            }
            ObjectCache.readFromDisk(context, negativeKey, 60000L)?.let { return emptyList() }
        }
        val posts = withContext(Dispatchers.IO) {
            SourceManager.fetchSearchPage(context.applicationContext as android.app.Application, query, pageIndex)
        }
        if (posts.isNotEmpty()) {
            ObjectCache.putList(context, ArrayList(posts), cacheKey)
            // Clearing the marker from memory and disk keeps a stale negative entry from hiding
            // these results; a failed file delete is ignored.
            synchronized(ObjectCache.memoryCache) {
                ObjectCache.memoryCache.remove(negativeKey)
            }
            try {
                ObjectCache.cacheFile(context, negativeKey).delete()
            } catch (e: Throwable) {
            }
        } else if (!query.isBlank()) {
            ObjectCache.putCached(context, negativeKey, ArrayList(posts), 60000L)
        }
        return KeywordFilter.filterPosts(posts)
    }
}

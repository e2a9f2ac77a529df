/*
 * Returns search results for a query plus filter map, trying a disk cache before asking the
 * current repository on the IO dispatcher. The cache key combines source key, query, sorted
 * filters, limit and repository cache version. Both the cached and the fresh lists pass through
 * KeywordFilter.filterPosts before returning.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilteredSearchLoader(
    private val filterParams: Map<String, String>,
    private val ctx: Context,
    private val query: String,
    private val limit: Int,
    private val ignoreCache: Boolean,
) {
    /**
     * This is overwritten on every load call; it holds the key of the most recent call.
     */
    private var cacheKey = ""

    suspend fun load(): List<VideoItem> {
        // Sorting by key makes the key independent of map order; {b=2, a=1} becomes "a=1,b=2".
        val paramsPart = filterParams.toSortedMap().entries
            .joinToString(",") { "${it.key}=${it.value}" }
        val repoKey = SourceManager.getCurrentSourceKey(ctx) ?: ""
        val repoGen = SourceManager.getRepository(ctx).cacheVersion()
        // Including cacheVersion means a bumped version produces new keys, so older entries are no
        // longer matched.
        cacheKey = "searchFiltered|$repoKey|$query|$paramsPart|$limit|$repoGen"

        if (!ignoreCache) {
            @Suppress("UNCHECKED_CAST")
            val cached = ObjectCache.readFromDisk(
                ctx, cacheKey,
                259_200_000L
            ) as ArrayList<VideoItem>?
            if (cached != null) return KeywordFilter.filterPosts(cached) as List<VideoItem>
        }

        val result = withContext(Dispatchers.IO) {
            SourceManager.getRepository(ctx).searchWithFilters(query, filterParams, limit)
        }
        // Empty results are never stored, so an empty search reaches the repository again next
        // time.
        if (result.isNotEmpty()) ObjectCache.putList(ctx, ArrayList(result), cacheKey)
        @Suppress("UNCHECKED_CAST")
        return KeywordFilter.filterPosts(result) as List<VideoItem>
    }
}

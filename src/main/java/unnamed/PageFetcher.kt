/*
 * Loads one ranking page, using the ranking script when it is configured and the discover script
 * otherwise. It returns an empty page when neither script is configured or loading fails. Unless
 * forceRefresh is set, a cached page under 20 minutes old is served. Otherwise the page is fetched
 * and cached, and if the fetch fails, any cached page is returned.
 */
package unnamed

internal class PageFetcher(
    private val page: Int,
    private val category: SortOrder,
    private val forceRefresh: Boolean
) : suspend (Any?) -> Page {

    override suspend fun invoke(scope: Any?): Page {
        val config = RemoteConfigManager.config.value
        val script =
            if ((config.ranking).isConfigured()) config.ranking else config.discover
        if (!script.isConfigured()) {
            val cache = DiscoverRepo.instance
            return Page(emptyList<RankingItem>(), page.toLong(), 30, page)
        }
        val sourceId = DiscoverRepo.rankingScript
        // The callback passed here clears the whole memo cache when ensureScriptLoaded invokes it.
        val loaded = DiscoverRepo.ensureScriptLoaded(
            sourceId, script, { DiscoverRepo.memoCache.clear() }
        )
        return if (!loaded) Page(
            emptyList<RankingItem>(), page.toLong(), 30, page
        ) else {
            val cacheKey =
                "${category.name}_${30}_${page}"
            val now = System.currentTimeMillis()
            if (!forceRefresh) {
                val cached =
                    DiscoverRepo.memoCache[cacheKey] as MemoEntry?
                // cached pages stay fresh for 20 minutes
                if (cached != null && now - cached.timestamp < 20 * 60 * 1000L) {
                    return cached.value
                }
            }
            // Integer division maps pages 0 to 29 to fetch page 1 and page 60 to fetch page 3.
            val fetchPage = 1 + page / 30
            DiscoverRepo.instance
                .fetchRanking(
                    category, fetchPage, 30, page, 2
                )
                ?.let {
                    DiscoverRepo.memoCache[cacheKey] =
                        MemoEntry(it, now)
                    return it
                }
            // on a failed fetch fall back to any cached page, however old
            val cached =
                DiscoverRepo.memoCache[cacheKey] as MemoEntry?
            if (cached != null) return cached.value
            Page(emptyList<RankingItem>(), page.toLong(), 30, page)
        }
    }
}

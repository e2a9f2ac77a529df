/*
 * Builds a WatchedCache for a watched item while holding a semaphore permit, which limits how many
 * builds run at once. When the item's module JSON unwraps to a non-empty list, that list is used
 * directly. Otherwise a title search fills both the list and a lookup map.
 */
package unnamed

import android.app.Application
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun onPreviewVideoStart(
    viewItem: Semaphore,
    watchedTitles: ContinueWatchingItem,
    query: Application,
): WatchedCache {
    return viewItem.withPermit {
        val textItem = watchedTitles.moduleJson!!.trim()
        // A parse failure is treated like an empty result and falls through to the search branch.
        val moduleName = runCatching { DoubanApi.unwrapPreviewCache(textItem) }
            .getOrDefault(emptyList())
        if (moduleName.isNotEmpty()) {
            WatchedCache(textItem, moduleName, emptyMap())
        } else {
            val coverName = watchedTitles.coverCache ?: ""
            val searchTitle = watchedTitles.title ?: ""
            val results = runCatching { TitleSearch.search(query, coverName, searchTitle) }
                .getOrDefault(emptyList())
            val expectedTabs = results.map { item ->
                PreviewCache(
                    title = item.name,
                    rating = "",
                    tags = emptyList(),
                    pic = item.pic,
                    date = item.year,
                    moduleCallback = item.remarks
                )
            }
            // Keyed by the lower-cased name with all whitespace removed.
            val activeTabText = results.associate { item ->
                val key = Pattern.compile("\\s+")
                    .matcher(item.name.trim().lowercase(Locale.ROOT))
                    .replaceAll("")
                // For example, " The Matrix " becomes "thematrix". When two results give the same
                // key, the later one wins.
                key to TmdbTvPositionCache(item, coverName)
            }
            WatchedCache(textItem, expectedTabs, activeTabText)
        }
    }
}

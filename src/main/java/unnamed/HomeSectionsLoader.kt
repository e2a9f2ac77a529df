/*
 * Returns home sections for the current source and repository, taken from the disk cache unless a
 * refresh is forced and otherwise fetched on IO; both paths go through KeywordFilter.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeSectionsLoader(context: Context, forceRefresh: Boolean): List<*> {
    val cacheKey = VectorPathHelpers2.concatFourStrings("homeSections|", SourceManager.getCurrentSourceKey(context) ?: "", "|", SourceManager.getRepository(context).key())
    if (!forceRefresh) {
        val cached = ObjectCache.readFromDisk(context, cacheKey, 259_200_000L) as ArrayList<*>?
        if (cached != null) return KeywordFilter.filterSections(cached)
    }
    val fresh = withContext(Dispatchers.IO) { fetchHomeSections(context) }
    // An empty fetch is not written, so any earlier cached list under this key stays in place.
    if (fresh.isEmpty()) Unit else ObjectCache.putList(context, ArrayList(fresh), cacheKey)
    return KeywordFilter.filterSections(fresh)
}

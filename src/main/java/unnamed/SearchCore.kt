package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** Searching the sources' scripts: every visible source (several at once), or a page of the active one. */
object SearchCore {

    /**
     * One [SourceResult2] per visible source, as each one finishes: [prefetch]
     * (at most the search-threads setting at once, each source through [SearchCacheLoader2] with its
     * cache); a source that fails gives an empty list.
     */
    @JvmStatic
    fun searchFlow(context: Context, keyword: String): Flow<SourceResult2> = channelFlow {
        prefetch(context, keyword)
    }

    /** `search(keyword, page)` of the active source. */
    @JvmStatic
    fun fetchPage(application: Application, keyword: String, page: Int): List<VideoItem> =
        SourceManager.getRepository(application).search(keyword, page)
}

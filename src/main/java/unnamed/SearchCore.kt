package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Searching the sources' scripts: every visible source in turn, or a page of the active one. */
object SearchCore {

    /** One [SourceResult2] per visible source, in source order; a source that fails gives an empty list. */
    @JvmStatic
    fun searchFlow(context: Context, keyword: String): Flow<SourceResult2> = flow {
        for (source in SourceManager.getVisibleSources(context)) {
            val items = runCatching {
                SourceScripts.withSource(context, source.key) { engine ->
                    CoroutineBuilders.parseItems(engine.evaluate("search", keyword, 1))
                }
            }.getOrNull() ?: arrayListOf()
            emit(SourceResult2(source.key, source.name, items))
        }
    }

    /** `search(keyword, page)` of the active source. */
    @JvmStatic
    fun fetchPage(application: Application, keyword: String, page: Int): List<VideoItem> =
        SourceManager.getRepository(application).search(keyword, page)
}

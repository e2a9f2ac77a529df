/*
 * Fetches page 1 of search results for the request's name on the IO dispatcher, publishes them
 * into the home view model's UI state, then prefetches marks for the leading results. The cache
 * map passed in acts as a guard: if uiState's overrides no longer equal it when the fetch returns,
 * nothing is written. The class runs the same function as a coroutine block, casting its String
 * map to the type loadLibrary takes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.app.Application
import kotlinx.coroutines.withContext

/** 加载资源库列表并更新界面状态 */
suspend fun loadLibrary(cache: LinkedHashMap<String, Any?>, viewModel: HomeViewModel, request: DraftInfo) {
    val cacheState     = viewModel.uiState
    // An empty cache fetches page 1 of the search on the IO dispatcher; otherwise the load runs on the IO
    // dispatcher with the existing cache.
    val newCache       = if (cache.isEmpty()) {
        val app       = viewModel.getApplication<Application>()
        withContext(Dispatchers.IO) { SourceManager.fetchSearchPage(app, request.name, 1) }
    } else {
        val app       = viewModel.getApplication<Application>()
        val sourceName = request.name
        withContext(Dispatchers.IO) { SourceManager.fetchSearchPage(app, sourceName, 1) }
    }
    val currentCache = cacheState.value.overrides
    if (currentCache != cache) return  // 请求期间状态已变化则丢弃结果
    viewModel.searchResults  = newCache
    val snap     = MarkStore.marks.value
    // Name overrides come from the marks snapshot under the view model's active key. A missing
    // entry yields an empty map, so applyNameOverrides still runs.
    val overrides = (snap[viewModel.activeKey] as Map<*, *>?) ?: emptyMap<Any?, Any?>()
    val state    = cacheState.value
    // The positional copy records whether results are non-empty, sets the page to 1, stores the
    // list with overrides applied, and fills in the current source name only when the list is
    // empty.
    var cacheUi   = CacheUiState.copy(
        state,
        false, null, false, false, false, newCache.isNotEmpty(), 1,
        null, null,
        HomeViewModel.applyNameOverrides(newCache, overrides),
        if (newCache.isEmpty()) SourceManager.getCurrentSourceName(viewModel.getApplication<Application>()) else null,
        null, null, null, null, 31127,
    )
    cacheState.value = cacheUi
    // At most 12 results are prefetched. For example, 30 results prefetch 12, and 5 results
    // prefetch all 5.
    val items = newCache.take(12)
    MarkStore.prefetch(viewModel.getApplication<Application>(), items)
}

/** [loadLibrary] as a coroutine block: loads [request]'s tab with the override map [cache]. */
class LibraryLoadCoroutine(
    private val cache: LinkedHashMap<String, String>,
    private val viewModel: HomeViewModel,
    private val request: DraftInfo,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loadLibrary(cache as LinkedHashMap<String, Any?>, viewModel, request)
}

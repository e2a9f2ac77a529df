/*
 * Fetches a ranking page for one sort order on the IO dispatcher, merges it behind the items
 * already loaded and stores the result for that order. The UI state changes only while the same
 * order is still selected, so a late reply for another order updates just the stored result. A
 * null page or any exception counts as a failure, but cancellation is rethrown.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the next ranking page of [sortOrder] after the [current] items of [pageData] and merges it (RankingCallbacks). */
class PagedMergeContinuation(
    val sortOrder: SortOrder,
    val current: Int,
    val pageData: RankingPageData,
    val viewModel: TrendingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.mergePagedItems(sortOrder, current, pageData, viewModel)
}

private suspend inline fun CoroutineScope.mergePagedItems(
    source: SortOrder,
    pageSize: Int,
    previousItems: RankingPageData,
    loader: TrendingViewModel,
) {
    val uiState = loader._uiState
    val result = runCatching {
        withContext(Dispatchers.IO) { PageFetcher(pageSize, source, false).invoke(null) } // the first page's loader: 30 a page, the page after [pageSize] items
            ?: throw IllegalStateException("ranking unavailable")
    }
    val previous = previousItems.items as List<RankingItem>
    result.onSuccess { page ->
        // 合并后按 id（无 id 时按名称）去重
        val list = (previous + page.items as List<RankingItem>).distinctBy { if (it.id != 0) "id:${it.id}" else "n:${it.displayName()}" }
        // When merging adds nothing new, the list size replaces the server total: 40 items with a
        // reported total of 100 yield 40, which ends further paging.
        val total = if (list.size > previous.size) page.total.toInt() else list.size
        TrendingViewModel.storeSortResult(loader, source, RankingPageData(list, total))
        if ((uiState.value as RankingUiState).sort == source) {
            uiState.value = RankingUiState.copy(uiState.value as RankingUiState, null, list, total, false, false, false, null, 0x59)
        }
    }
    result.onFailure { e ->
        if (e is CancellationException) throw e
        if ((uiState.value as RankingUiState).sort == source) {
            uiState.value = RankingUiState.copy(uiState.value as RankingUiState, null, null, 0, false, false, false, null, 95)
        }
    }
}

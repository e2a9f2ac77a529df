package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

private suspend inline fun CoroutineScope.mergePagedItems(
    source: BufferHolder,
    pageSize: Int,
    previousItems: RankingPageData,
    loader: TrendingViewModel,
) {
    val uiState = loader.uiState
    val result = runCatching {
        RankingRepository.fetchPage(pageSize, source, false)
    }
    val previous = previousItems.items
    // The page is cached for its sort even if the user switched sort meanwhile; the visible state
    // only changes when the sort still matches.
    result.onSuccess { page ->
        // 合并后按 id（无 id 时按名称）去重
        val list = (previous + page.items).distinctBy { if (it.id != 0) "id:${it.id}" else "n:${it.displayName()}" }
        // If the merge added nothing new after dedup, the list is treated as exhausted and total
        // is clamped to its size, so no further page is requested.
        val total = if (list.size > previous.size) page.total else list.size
        loader.storePage(source, RankingPageData(list, total))
        if (uiState.value.sort == source) {
            uiState.value = uiState.value.copy(items = list, total = total, isLoadingMore = false)
        }
    }
    result.onFailure { e ->
        if (e is CancellationException) throw e
        if (uiState.value.sort == source) {
            uiState.value = uiState.value.copy(isLoadingMore = false)
        }
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Refreshes the ranking of [request] while its list stays on screen. */
class FetchResultCollector(
    private val request: SortOrder,
    private val repository: TrendingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = repository._uiState
        val result =
            runCatching {
                withContext(Dispatchers.IO) {
                    DiscoverRepo.instance.fetchRanking(request, 1, 50, 0, 3)
                } ?: throw IllegalStateException("ranking unavailable")
            }

        result.onSuccess { data ->
            val items = data.items as List<*>
            TrendingViewModel.storeSortResult(repository, request, RankingPageData(items, data.total.toInt()))
            // Mask 0x29 keeps the sort, loading and loadingMore; refreshing ends.
            state.value = RankingUiState.copy(state.value as RankingUiState, null, items, data.total.toInt(), false, false, false, null, 0x29)
        }

        result.onFailure { error ->
            if (error is CancellationException) throw error
            // Mask 0x2F keeps everything but refreshing and the error.
            state.value = RankingUiState.copy(state.value as RankingUiState, null, null, 0, false, false, false, error.message ?: "network error", 0x2F)
        }
    }
}

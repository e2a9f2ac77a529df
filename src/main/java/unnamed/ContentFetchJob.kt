package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class ContentFetchJob(
    val sortOrder: BufferHolder,
    val forceRefresh: Boolean,
    val viewModel: TrendingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        // The fetch is wrapped so its failure can be written into the UI state instead of escaping
        // the coroutine.
        val fetched = runCatching {
            DiscoverRepo.fetchRanking(sortOrder, forceRefresh)
        }
        if (fetched.isSuccess) {
            val page = fetched.getOrThrow()
            viewModel.applyResults(sortOrder, RankingPageData(page.items, page.total))
            state.value = RankingUiState(
                sortOrder = sortOrder,
                items = page.items,
                total = page.total,
                isLoading = false,
            )
        } else {
            fetched.exceptionOrNull()?.let { error ->
                if (error is CancellationException) throw error
                val current = state.value
                // Only the loading flag and message change; the previous items stay on screen.
                state.value = current.copy(isLoading = false, errorMessage = error.message ?: "network error")
            }
        }
    }
}

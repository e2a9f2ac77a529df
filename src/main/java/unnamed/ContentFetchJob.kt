package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

/** Loads the first ranking page of [sortOrder] through the ranking script and shows it. */
class ContentFetchJob(
    val sortOrder: SortOrder,
    val forceRefresh: Boolean,
    val viewModel: TrendingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._uiState
        // The fetch is wrapped so its failure can be written into the UI state instead of escaping
        // the coroutine.
        val fetched = runCatching {
            withContext(Dispatchers.IO) { PageFetcher(0, sortOrder, forceRefresh).invoke(null) } // DiscoverRepo.fetchRanking(sort, force): the script loaded, then its first page
                ?: throw IllegalStateException("ranking unavailable")
        }
        if (fetched.isSuccess) {
            val page = fetched.getOrThrow()
            val items = page.items as List<*>
            TrendingViewModel.storeSortResult(viewModel, sortOrder, RankingPageData(items, page.total.toInt()))
            // Mask 0x30 keeps refreshing and loadingMore.
            state.value = RankingUiState.copy(state.value as RankingUiState, sortOrder, items, page.total.toInt(), false, false, false, null, 0x30)
        } else {
            fetched.exceptionOrNull()?.let { error ->
                if (error is CancellationException) throw error
                // Only the loading flag and message change (mask 0x37); the previous items stay on screen.
                state.value = RankingUiState.copy(state.value as RankingUiState, null, null, 0, false, false, false, error.message ?: "network error", 0x37)
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class FetchResultCollector(
    private val request: BufferHolder,
    private val repository: TrendingViewModel
) {
    suspend fun run() {
        val state = repository.uiState
        val result =
            runCatching {
                withContext(Dispatchers.IO) {
                    DiscoverRepo.Companion.instance.fetch(request)
                }
            }

        result.onSuccess { data ->
            TrendingViewModel.applyPage(repository, request, CachedPage(data.items, data.updatedAt))
            state.value =
                state.value.copy(
                    loading = false,
                    items = data.items,
                    updatedAt = data.updatedAt
                )
        }

        result.onFailure { error ->
            if (error is CancellationException) throw error
            state.value =
                state.value.copy(
                    loading = false,
                    errorMessage = error.message ?: "network error"
                )
        }
    }
}

/*
 * Loads results for the query while the screen is active and the current index is non-negative,
 * with the loading flag on during the IO fetch. In every other case it clears the results and the
 * loading flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadResultsCoroutine(
    active: Boolean,
    query: String,
    language: String,
    scrollState: State<PlayerUiState>,
    loadingState: MutableState<Boolean>,
    resultsState: MutableState<List<Episode>>
) {
    if (active) {
        if (scrollState.value.currentIndex >= 0) {
            loadingState.value = true
            val list = try {
                val sourceId = currentConfig().sourceId
                withContext(Dispatchers.IO) {
                    ApiClient.webService.BarrageFetcher(sourceId, query, language)
                }
            } finally {
                loadingState.value = false
            }
            resultsState.value = list
        } else {
            resultsState.value = emptyList()
            loadingState.value = false
        }
    } else {
        resultsState.value = emptyList()
        loadingState.value = false
    }
}

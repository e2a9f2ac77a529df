/*
 * Loads danmaku for the current index into the result state. When it is disabled, or when the
 * index is negative, it clears the results and the loading flag instead.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun loadList(
    enabled: Boolean,
    query: String,
    paramsState: State<PlayerUiState>,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<List<Any>>
) {
    if (!enabled) {
        resultState.value = emptyList()
        loadingState.value = false
        return
    }
    if (paramsState.value.currentIndex < 0) {
        resultState.value = emptyList()
        loadingState.value = false
        return
    }
    loadingState.value = true
    val list = try {
        DanmakuFetcher.loadDanmaku(query, paramsState.value.currentIndex)
    } finally {
        loadingState.value = false
    }
    resultState.value = list
}

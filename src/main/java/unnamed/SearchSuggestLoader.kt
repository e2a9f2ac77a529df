/*
 * Builds a coroutine body that first publishes up to ten local suggestions from hot words and
 * history, waits 300 ms, then merges remote suggestions only while the state's trimmed query still
 * equals this query, so late answers for an older query are dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 先用本地排行与历史生成联想词，300ms 后再合并远程联想词
 */
fun searchSuggestLoader(
    owner: SearchViewModel,
    query: String,
): suspend CoroutineScope.() -> Unit = {
    val mu = owner.mutableState
    val localSuggestions = if (query.length == 0) {
        emptyList<String>()
    } else {
        val snapshot = (mu.value as SearchUi).let { ui ->
            (ui.hotWords as List<String>) + (ui.history as List<String>)
        }
        snapshot
            .filter { it.contains(query, ignoreCase = true) && !it.equals(query, ignoreCase = true) }
            .distinct()
            .take(10)
    }
    mu.value = SearchUi.copy(mu.value as SearchUi, null, null, false, null, null, null, localSuggestions, null, null, 447)
    delay(300L)
    val remoteSuggestions: List<String> = SuggestApi.fetchSuggestions(query)
    if (remoteSuggestions.isNotEmpty() && (mu.value as SearchUi).query.trim() == query) {
        mu.value = SearchUi.copy(mu.value as SearchUi, null, null, false, null, null, null,
            (localSuggestions + remoteSuggestions).distinct().take(10), null, null, 447
        )
    }
}

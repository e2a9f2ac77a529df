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
        // Local suggestions come from ranking, then history. Exact matches of the query are
        // excluded, and at most 10 are kept.
        val snapshot = mu.value.let { ui ->
            ui.ranking + ui.history
        }
        snapshot
            .filter { it.contains(query, ignoreCase = true) && !it.equals(query, ignoreCase = true) }
            .distinct()
            .take(10)
    }
    mu.value = mu.value.copy(suggestions = localSuggestions)
    delay(300L)
    val remoteSuggestions: List<String> = SuggestApi.fetchSuggestions(query)
    if (remoteSuggestions.isNotEmpty() && mu.value.query.trim() == query) {
        mu.value = mu.value.copy(
            suggestions = (localSuggestions + remoteSuggestions).distinct().take(10),
        )
    }
}

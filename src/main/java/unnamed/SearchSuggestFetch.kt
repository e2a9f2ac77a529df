/*
 * Reads a word list from fetchList and, if it is non-empty, puts it into a copied SearchUi state.
 */
package unnamed

// 拉取搜索联想词；结果为空时保留原列表。
suspend fun SearchViewModel.fetchSuggestions() {
    val words = fetchList("/search/suggest")
    if (words.isNotEmpty()) {
        mutableState.value = SearchUi.copy(mutableState.value as SearchUi, null, null, false, null, null, words, null, null, null, 479)
    }
}

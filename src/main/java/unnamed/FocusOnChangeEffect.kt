/*
 * Submits a search only when the query is non-blank and differs from the state's query; when both
 * are blank it requests focus instead, and otherwise it does nothing.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

fun focusOnChangeEffect(
    query: String,
    viewModel: SearchViewModel,
    submittedQuery: String,
    focusRequester: FocusRequester,
    uiState: State<SearchUi>
) {
    if (query.isBlank() || query == uiState.value.query) {
        if (query.isBlank() && uiState.value.query.isBlank()) {
            focusRequester.requestFocus()
        }
        return
    }
    viewModel.submitSearch(query, submittedQuery)
}

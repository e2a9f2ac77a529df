package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Holds search input and paging; only visibleState is observable, so changes to query, page or
 * progress do not trigger recomposition alone.
 */
class SearchState {
    val visibleState = mutableStateOf(false)
    /** Set once the announcement barrage has run to its end. */
    val finished = mutableStateOf(false)
    var query = ""
    var page = 0
    var progress = 0f
}

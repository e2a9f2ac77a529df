/*
 * Collects the list's first visible item index and, for each new value, constructs a FlagHolder
 * with the index, the list state, this scope and both states.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.collectScrollState(
    listState: LazyListState,
    scrollRequest: MutableState<Any>,
    loadState: MutableState<Any>
) {
    // This collection suspends until the enclosing scope is cancelled.
    snapshotFlow { listState.firstVisibleItemIndex }.collect { data ->
        FlagHolder(data, listState, this@collectScrollState, scrollRequest, loadState)
    }
}

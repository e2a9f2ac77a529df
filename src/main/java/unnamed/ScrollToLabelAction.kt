/*
 * Scrolls a lazy list to the entry whose `id` equals `label`, offset by one row for the leading
 * item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToLabelAction(
    private val listState: LazyListState,
    private val label: String?,
    private val items: List<Comment>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Stays -1 when `label` is null or no entry matches, so nothing scrolls; for example, a
        // match at position 2 scrolls to item 3.
        var index = -1
        if (label != null) {
            index = items.indexOfFirst { it.id == label }
        }
        if (index >= 0) {
            // index + 1: the list has one item ahead of these entries
            listState.scrollToItem(index + 1)
        }
    }
}

/*
 * Scrolls a lazy grid to the entry whose own index field equals a given number.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

object ScrollToItemLambda {
    suspend fun invoke(items: List<IndexedEntry>, state: LazyGridState, extra: Int) {
        // indexOfFirst returns -1 when nothing matches, and then no scroll happens. For entries
        // with indexes [5, 7, 9] and extra 7, the grid scrolls to position 1.
        val index = items.indexOfFirst { it.index == extra }
        if (index >= 0) {
            val scrollIndex = index.let { if (it > items.size - 1) items.size - 1 else it }.let { if (it < 0) 0 else it }
            state.scrollToItem(scrollIndex)
        }
    }
}

/*
 * Scrolls a grid to an index clamped to the list bounds; an empty list gives 0, and index 12 in a
 * 5-item list becomes 4.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

private suspend fun scrollToClampedIndex(
    gridState: LazyGridState,
    targetIndex: Int,
    itemList: List<*>,
) {
    val clampedIndex = targetIndex.coerceIn(0, (itemList.size - 1).coerceAtLeast(0))
    gridState.scrollToItem(clampedIndex)
}

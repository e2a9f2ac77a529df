/*
 * Scrolls a lazy list to an item only when the item is off screen or clipped. Empty lists and
 * out-of-range indexes are ignored.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemIfHidden(
    private val items: List<Any?>,
    private val index: Int,
    private val listState: LazyListState,
) {
    suspend fun run() {
        if (items.isEmpty()) return
        if (index < 0 || index >= items.size) return
        val layout = listState.layoutInfo
        val info = layout.visibleItemsInfo.find { it.index == index }
        val height = layout.viewportEndOffset - layout.viewportStartOffset
        if (info == null) {
            // A negative offset of a third of the viewport places the item below the top; with a
            // 900 px viewport the item starts 300 px down.
            runCatching { listState.animateScrollToItem(index, scrollOffset = -(height / 3)) }
            return
        }
        val top = info.offset
        val bottom = info.offset + info.size
        if (top < layout.viewportStartOffset || bottom > layout.viewportEndOffset) {
            runCatching { listState.animateScrollToItem(index, scrollOffset = -(height / 3)) }
        }
    }
}

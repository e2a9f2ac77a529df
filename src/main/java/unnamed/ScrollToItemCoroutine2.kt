/*
 * Scrolls a lazy list so the item at index is centred in the viewport; an index outside 0 until
 * count does nothing.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/** 将列表滚动到指定项并居中（首次直接定位，之后使用动画） */
suspend fun scrollToItemCentered(index: Int, count: Int, listState: LazyListState, animate: MutableState<Boolean>) {
    if (index >= 0 && index < count) {
        val info           = listState.layoutInfo
        val viewportWidth  = info.viewportEndOffset - info.viewportStartOffset
        val itemSize       = info.visibleItemsInfo.firstOrNull { it.index == index }?.size ?: 0
        // With a 1080 px viewport and a 300 px item, padding is 390, so scrolling to offset -390
        // places the item's start 390 px in. An item not currently visible counts as size 0, so
        // only its start edge is centred.
        val padding        = (viewportWidth - itemSize) / 2
        val offset         = -(if (padding >= 0) padding else 0)
        kotlin.Unit.also {
            if (animate.value) {
                listState.animateScrollToItem(index, offset)
            } else {
                listState.scrollToItem(index, offset)
                // The first call jumps without animation and then sets animate, so every later
                // call animates.
                animate.value    = true
            }
        }
    }
}

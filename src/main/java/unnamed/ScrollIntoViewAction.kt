/*
 * Scrolls a lazy list only as far as needed to show one item fully, based on a snapshot of the
 * current layout.
 */
package unnamed

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// 滑动使指定条目完全可见
class ScrollIntoViewAction(
    private val listState: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = listState.layoutInfo
        val item = info.visibleItemsInfo.firstOrNull { it.index == index }
        // An item outside the visible set is reached with animateScrollToItem, which aligns it
        // with the list start.
        if (item == null) {
            listState.animateScrollToItem(index = index)
            return
        }
        // Example: an item at offset -30 with viewport start 0 scrolls by -30. An item at 500 with
        // size 200 and viewport end 600 scrolls by 100. An item already fully visible causes no
        // scroll.
        if (item.offset < info.viewportStartOffset) {
            val top = (item.offset - info.viewportStartOffset).toFloat()
            listState.animateScrollBy(top)
        } else if (item.offset + item.size > info.viewportEndOffset) {
            val bottom = (item.offset + item.size - info.viewportEndOffset).toFloat()
            listState.animateScrollBy(bottom)
        }
    }
}

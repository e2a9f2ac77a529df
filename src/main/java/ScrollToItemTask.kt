/*
 * Scrolls a list so the item whose key equals targetKey sits centered in the viewport, jumping on
 * the first call and animating after that.
 */
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ScrollToItemTask(
    private val itemKeys: List<String>,
    private val targetKey: String,
    private val listState: LazyListState,
    private val scrolledState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val index = itemKeys.indexOf(targetKey)
        if (index < 0) return

        // Offset so that the target item ends up centered in the viewport.
        val info = listState.layoutInfo
        val containerHeight = info.viewportEndOffset - info.viewportStartOffset
        // A target that is not currently laid out counts as height 0, so the offset is half the
        // viewport. For example, viewport 800 and item 200 give -300.
        val itemHeight = info.visibleItemsInfo.firstOrNull { it.index == index }?.size ?: 0
        val scrollOffset = -maxOf((containerHeight - itemHeight) / 2, 0)

        if (scrolledState.value) {
            listState.animateScrollToItem(index, scrollOffset)
        } else {
            listState.scrollToItem(index, scrollOffset)
            scrolledState.value = true
        }
    }
}

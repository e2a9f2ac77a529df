/*
 * Animates a lazy list to the first item whose id matches the target.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToItemCoroutine(
    private val items: List<ListItem2>,
    private val listState: LazyListState,
    private val targetId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        val index = items.indexOfFirst { it.id == targetId }
        // indexOfFirst returns -1 when no item matches, and then the list stays where it is.
        if (index >= 0) {
            listState.animateScrollToItem(index)
        }
    }
}

/*
 * Animates the list to the pending current episode, and does nothing when that index is out of
 * range.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToPendingItem(pendingScroll: PlayerState3, listState: LazyListState) {
    if (pendingScroll.ui.currentIndex >= 0 && pendingScroll.ui.currentIndex < pendingScroll.ui.episodes.size) {
        listState.animateScrollToItem(pendingScroll.ui.currentIndex)
    }
}

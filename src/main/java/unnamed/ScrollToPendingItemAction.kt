package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls only when currentIndex points at an existing episode, so -1 or a stale index after the
 * list shrank is ignored.
 */
suspend fun scrollToPendingItem(pendingScroll: PlayerState, listState: LazyListState) {
    val ui = pendingScroll.playlist.playerState.value as PlayerUiState
    if (ui.currentIndex >= 0 && ui.currentIndex < ui.episodes.size) {
        listState.animateScrollToItem(ui.currentIndex)
    }
}

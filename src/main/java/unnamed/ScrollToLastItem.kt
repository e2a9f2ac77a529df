/*
 * Animates the list to the last chat. An empty chat list is skipped so the target index is never
 * -1.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLastItem(items: RoomState, listState: LazyListState) {
    val chats = items.chats
    if (!chats.isEmpty()) {
        listState.animateScrollToItem(
            chats.size.minus(1)
        )
    }
}

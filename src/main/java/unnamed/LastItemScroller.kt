/*
 * Animates the list to its last chat item and does nothing when there are no chats; for example,
 * five chats scroll to index 4.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * @suppress
 */
class LastItemScroller(
    val items: RoomState,
    val listState: LazyListState
) : suspend (CoroutineScope) -> Unit
{
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        val size = items.chats.size
        if (size > 0) {
            listState.animateScrollToItem(size - 1)
        }
    }
}

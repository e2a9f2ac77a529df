package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The rows of the messages list ([MessageListContent]): each message drawn by [itemContent] and
 * clickable, then a footer that loads the next page ([loadNextPage], through [ProgressLoopAction])
 * while the server has more, shows a spinner while a page loads and a retry after a failure.
 * The paging states are [loadNextPage]'s: [listIndex] the last page loaded, [listWidth] the tab,
 * [listHeight] the unread count, [timestampState] the total.
 */
class MessageListItems(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val listIndex: MutableIntState,
    private val listWidth: MutableIntState,
    private val listHeight: MutableIntState,
    private val timestampState: MutableLongState,
    private val itemsState: MutableState<List<MessageItem>>,
    private val isLoadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val hasMoreState: MutableState<Boolean>,
    private val selectedState: MutableState<MessageItem?>,
    private val refreshingState: MutableState<Boolean>,
    private val onRefresh: () -> Unit,
    private val onItemClick: (MessageItem) -> Unit,
    private val onItemLongClick: (MessageItem) -> Unit,
    private val itemContent: @Composable (MessageItem, Int) -> Unit,
) : (LazyListScope) -> Unit {

    private fun loadMore() {
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(
            block = ProgressLoopAction(
                null, coroutineScope, context, listIndex, listWidth, listHeight, timestampState,
                isLoadingState, errorState, itemsState, refreshingState,
            ) as suspend CoroutineScope.() -> Unit,
        )
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(itemsState.value, key = { _, m -> m.id }) { index, m ->
            Box(
                Modifier.fillMaxWidth().combinedClickable(
                    onClick = { selectedState.value = m; onItemClick(m) },
                    onLongClick = { onItemLongClick(m) },
                ),
            ) { itemContent(m, index) }
        }
        if (!hasMoreState.value && errorState.value == null) return
        scope.item(key = "footer") {
            // The paging footer: reaching it asks for the next page once per page, a spinner while a page
            // loads, after a failure a tap retries (an empty list refreshes instead).
            PagingFooterItem(errorState.value != null, { if (itemsState.value.isEmpty()) onRefresh() else loadMore() },
                listIndex.intValue, isLoadingState.value)
        }
    }
}

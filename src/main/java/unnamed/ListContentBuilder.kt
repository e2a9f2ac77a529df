/*
 * Fills a lazy list from itemsState in three parts. Each item gets one ListItemContent row. An
 * EmptyPlaceholder2 load-more row follows while pageState is below totalCountState. A fixed bottom
 * row comes last. The builder itself only reads state; the rows receive the shared state holders,
 * coroutine scope and callbacks.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ListContentBuilder(
    private val itemsState: MutableState<List<Any>>,
    private val scope: CoroutineScope,
    private val onRefresh: () -> Unit,
    private val itemContent: (Any, Any, Any) -> Unit,
    private val onItemClick: (Any) -> Unit,
    private val onItemLongClick: (Any) -> Unit,
    private val isLoadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val pageState: MutableIntState,
    private val totalCountState: MutableLongState,
    private val context: Context,
    private val hasMoreState: MutableState<Boolean>,
    private val columnCountState: MutableIntState,
    private val pageSizeState: MutableIntState,
    private val selectedState: MutableState<String?>,
    private val refreshingState: MutableState<Boolean>,
) {
    operator fun invoke(scope: LazyListScope) {
        val items = itemsState.value
        scope.items(
            items = items,
            key = ItemKeyFactory@{ item -> item }
        ) ItemContentFactory@{ item ->
            ListItemContent(
                item = item,
                scope = this@ListContentBuilder.scope,
                onRefresh = onRefresh,
                itemContent = itemContent,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                itemsState = itemsState,
                isLoadingState = isLoadingState,
                errorState = errorState
            )
        }
        // Page and total are compared as Long. For example, page 2 with a total of 40 shows the
        // load-more row, while page 2 with a total of 2 hides it.
        if (pageState.intValue.toLong() < totalCountState.longValue) {
            // Fixed string keys keep the load-more and bottom rows stable across rebuilds.
            scope.item(key = "__loadmore__") {
                EmptyPlaceholder2(
                    scope = this@ListContentBuilder.scope,
                    context = context,
                    pageState = pageState,
                    columnCountState = columnCountState,
                    pageSizeState = pageSizeState,
                    totalCountState = totalCountState,
                    hasMoreState = hasMoreState,
                    selectedState = selectedState,
                    itemsState = itemsState,
                    refreshingState = refreshingState
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        scope.item(key = "__bottom__", content = BottomItemContent.lambda as @Composable LazyItemScope.() -> Unit)
    }

}

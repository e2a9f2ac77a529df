/*
 * Fills the download screen's lazy list from captured state: an optional bulk bar at the top, one
 * row per download item, then a trailing item. The class is a function object, so an instance can
 * be passed directly as a lazy list's content lambda. It reads selectionActive each time it is
 * invoked, so whether the bar appears follows that state on every rebuild. Rows and the tail
 * receive the state holders themselves rather than their current values, so reads inside them
 * observe the same shared state.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

class LazyColumnBuilder(
    val viewModel: AppViewModel,
    val context: Context,
    val countState: MutableIntState,
    val indexState: MutableIntState,
    val selectionActive: MutableState<Boolean>,
    val selectionMode: MutableState<Int>,
    val pendingState: MutableState<Set<String>>,
    val selectedIds: State<Set<String>>,
    val selectedKeys: SnapshotStateList<String>,
    val items: ArrayList<DownloadItem>,
    val onItemClick: Function3<Context, DownloadItem, DownloadManager, Unit>,
    val onItemLongClick: Function3<Context, DownloadItem, DownloadManager, Unit>,
    val enabled: Boolean,
    val visible: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val active = selectionActive.value
        if (!active) {
            // The bulk bar exists only outside selection mode. Its fixed string key keeps it
            // distinct from the row keys.
            scope.item(key = "__bulk_bar__") {
                BulkBar(
                    context = context,
                    enabled = enabled,
                    active = visible
                )
            }
        }

        // Capturing the list once means count, keys and row content all index the same ArrayList
        // for this pass.
        val itemList = items
        scope.items(
            count = itemList.size,
            key = ItemKeyProvider(itemList, 22)
        ) { index ->
            DownloadListRow(
                items = itemList,
                index = index,
                selectedKeys = selectedKeys,
                context = context,
                viewModel = viewModel,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                selectedIds = selectedIds,
                selectionMode = selectionMode,
                selectionActive = selectionActive,
                pendingState = pendingState
            )
        }

        // The tail item has no explicit key, so the lazy list identifies it by its position after
        // the rows.
        scope.item {
            DownloadScreenTail(
                selectionActive = selectionActive,
                countState = countState,
                indexState = indexState
            )
        }
    }
}

/*
 * Draws the favorites screen: a column with a fading header that hosts the list toolbar, then
 * either an empty placeholder or the folder grid. While selection mode is on, a bottom action bar
 * is overlaid at the bottom centre. Every state the screen reads or writes comes in through the
 * constructor. The header, the grid and the bar share isSelecting and selectedIds, and the grid
 * and the bar's size listener both get columnCount.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/** 收藏页主内容与多选操作栏。 */
class FavoritesScreenContent(private val selectedKeys: Set<Any>, private val filterKey: String, private val context: Context, private val favorites: State<List<Any>>, private val itemList: List<Any>, private val onRefresh: () -> Unit, private val isSelecting: MutableState<Boolean>, private val selectedIds: MutableState<Set<Any>>, private val content: @Composable () -> Unit, private val searchResults: State<List<Any>>, private val labels: Map<Any, MutableState<Set<Any>>>, private val header: (Any?, Any?, Any?, Any?) -> Unit, private val showSheet: MutableState<Boolean>, private val showDialog: MutableState<Boolean>, private val query: MutableState<String>, private val columnCount: MutableIntState, private val onDelete: MutableState<Any?>, private val onClear: MutableState<Any?>) {
    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                topFadeHeader(null) {
                    ComposeContentLambda2(itemList, onRefresh, isSelecting, selectedIds, content, searchResults, filterKey)()
                }
                // The placeholder shows only when both favorites and search results are empty.
                // Items in either list bring up the grid.
                if (favorites.value.isEmpty() && searchResults.value.isEmpty()) {
                    emptyState()
                } else {
                    BoxWithConstraints(Modifier.fillMaxSize()) {
                        // The grid lambda is invoked with the BoxWithConstraints scope, so it
                        // receives the measured constraints of the remaining space.
                        FavoritesFolderLambda(itemList, filterKey, labels, header, showSheet, searchResults, showDialog, query, isSelecting, selectedIds, columnCount)(this)
                    }
                }
            }
            // The bar is a later child of the outer Box than the Column, so it is drawn on top of
            // the list, not below it.
            if (unnamed.isSelecting(isSelecting)) {
                val selectedCount = selectedIds.value.size
                // An empty key set never counts as all selected. With 3 keys and 3 selected ids
                // this is true, and more selected ids than keys also count.
                val isAllSelected = selectedKeys.isNotEmpty() && selectedIds.value.size >= selectedKeys.size
                // Keyed on selectedKeys, so select-all is rebuilt whenever the folder's keys
                // change. The delete, clear and size handlers are remembered with no keys.
                val onSelectAll = remember(selectedKeys) { SelectAllAction(selectedKeys, selectedIds, 0) }
                val deleteHandler = remember { CreateFolderDismissHandler(onDelete, 24) }
                // The "all" pseudo-folder offers no folder-specific action
                val folderAction = if (filterKey == "\u0000all") {
                    null
                } else {
                    // Rebuilt when context, favorites or filterKey change. It also captures
                    // selectedIds and isSelecting, which are not keys.
                    remember(context, favorites, filterKey) { DispatchedAction(context, filterKey, favorites, selectedIds, isSelecting) }
                }
                val clearHandler = remember { CreateFolderDismissHandler(onClear, 13) }
                val barModifier = Modifier.align(Alignment.BottomCenter)
                val sizeListener = remember { IntStateSetter(columnCount, 2) }
                // The bar gets its size listener through onSizeChanged, applied after the
                // bottom-centre alignment.
                selectionBottomBar(selectedCount, isAllSelected, onSelectAll, deleteHandler, folderAction, clearHandler, barModifier.onSizeChanged(sizeListener))
            }
        }
    }
}

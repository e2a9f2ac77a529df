/*
 * Centres the download list in a column at most 700dp wide and hands item building to
 * DownloadListItems. Horizontal padding is the outer margin plus half the leftover width, so on a
 * wide 1000dp screen it is 24 + 150 = 174dp, while on a 360dp screen that is not wide it is 12 + 0
 * = 12dp.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun BoxWithConstraintsScope.DownloadListContent(
    scope: CoroutineScope,
    context: Context,
    lastScrollIndex: MutableIntState,
    lastScrollOffset: MutableIntState,
    selectedIds: MutableState<Set<String>>,
    showItemDialog: MutableState<Boolean>,
    itemMenuState: MutableState<DownloadTask?>,
    networkState: State<DownloadTaskState>,
    taskList: SnapshotStateList<DownloadTask>,
    visibleTasks: ArrayList<DownloadTask>,
    onPlayLocal: (String, String, String) -> Unit,
    onDeleteTask: (String, String, String) -> Unit,
    editMode: Boolean,
    canDelete: Boolean
) {
    val wide = FlowUtils.isWideScreen()
    val outerPadding = if (wide) 24.dp else 12.dp
    val maxContent = 700.dp
    val contentWidth = if (maxWidth > maxContent) maxContent else maxWidth
    val sidePadding = (maxWidth - contentWidth) / 2f

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = outerPadding + sidePadding,
            vertical = 8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = remember(editMode, canDelete, context, visibleTasks, networkState, scope, onPlayLocal, onDeleteTask) {
            // The item content is rebuilt only when one of the remember keys changes, compared by
            // equals, so an ArrayList with the same elements counts as unchanged; state holders
            // left out of the keys, such as selectedIds or lastScrollIndex, are captured from the
            // build that was remembered.
            DownloadListItems(
                scope, context, lastScrollIndex, lastScrollOffset, selectedIds, showItemDialog, itemMenuState,
                networkState, taskList, visibleTasks, onPlayLocal, onDeleteTask, editMode, canDelete
            )
        }
    )
}

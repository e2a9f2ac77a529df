/*
 * Renders one pager page of the download screen. It picks the tab for the page index, filters the
 * current task list with that tab's filter, and shows a placeholder when nothing matches. The done
 * tab groups records by video and hands the groups to ScreenLambda. Other tabs go to
 * DownloadTabPage with flags for in-progress and resumable tasks. Both views receive the same
 * selection and bulk-mode state objects, so they read and write one shared selection.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class DownloadPagerContent(
    private val tabs: List<DownloadTab>,
    private val tasksState: State<List<DownloadRecord>>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val onTaskAction: (Any?, Any?, Any?) -> Unit,
    private val selectedTasks: MutableState<Boolean>,
    private val selectedIds: SnapshotStateList<String>,
    private val showBulkActions: MutableState<Boolean>,
    private val selectedCount: MutableIntState,
    private val pageIndex: MutableIntState,
    private val someState: State<Boolean>,
    private val onRetry: (Any?, Any?, Any?) -> Unit,
    private val DefaultDownloadTab: MutableState<Boolean>,
    private val bulkMode: MutableState<Boolean>,
) : (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // page must be a valid index into tabs, so the pager's page count has to match tabs.size
        // or this throws.
        val tab = tabs[page]
        // Reading tasksState.value here subscribes the page to the list, so a new list refilters
        // and recomposes it.
        val tasks = tasksState.value.filter(tab.filter)
        val isDetailPage = tab == DownloadTab.DONE
        if (tasks.isEmpty()) {
            DownloadSquareItem()
        } else {
            if (isDetailPage) {
                // 已完成页：按视频分组显示
                val groupedTasks = remember(tasks) {
                    // Inside each video, records are sorted newest-completed first, then groups
                    // are ordered by their newest completion; e.g. groups whose latest times are
                    // 300 and 500 show 500 first. remember(tasks) recomputes only when the
                    // filtered list differs.
                    tasks.groupBy { it.videoId }
                        .map { Pair(it.key, it.value.sortedByDescending(DownloadRecord::completedAt)) }
                        .sortedByDescending { it.records.maxOfOrNull { r -> r.completedAt } ?: 0L }
                }
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    ScreenLambda(
                        groupedTasks = groupedTasks,
                        coroutineScope = coroutineScope,
                        context = context,
                        onTaskAction = onTaskAction,
                        selectedTasks = selectedTasks,
                        selectedIds = selectedIds,
                        showBulkActions = showBulkActions,
                        selectedCount = selectedCount,
                        pageIndex = pageIndex
                    )
                }
            } else {
                // 其他 Tab 页
                val hasInProgress = tasks.any { it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING }
                // Both flags come from the filtered tasks only, so they describe the current tab,
                // not the whole download list.
                val hasResumable = tasks.any { it.status == DownloadStatus.PAUSED || it.status == DownloadStatus.FAILED }
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    DownloadTabPage(
                        coroutineScope = coroutineScope,
                        context = context,
                        selectedCount = selectedCount,
                        pageIndex = pageIndex,
                        selectedTasks = selectedTasks,
                        showSelection = DefaultDownloadTab,
                        bulkMode = bulkMode,
                        hasTasks = someState,
                        selectedIds = selectedIds,
                        tasks = tasks,
                        onTaskAction = onTaskAction,
                        onRetry = onRetry,
                        hasInProgress = hasInProgress,
                        hasResumable = hasResumable
                    )
                }
            }
        }
    }
}

/*
 * Renders the downloads screen: it collects the task list and the set of resolving ids from
 * DownloadTasks, sorts tasks into three status tabs, and lays them out in a lazy list as single
 * task rows or per-video group rows. Row clicks drive a local multi-select state that feeds a
 * bottom bar. Three confirmation dialogs (bulk, single and group) are the only places that call
 * DownloadTasks.deleteTasks. Per-task pause, resume and retry go straight to DownloadTasks, while
 * playback is handed back to the caller through onPlayLocal or the nullable onPlayRemote.
 * formatBytes and formatSpeed turn raw byte counts into the labels shown in each row.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.shell.guard.R
import kotlinx.coroutines.launch
import java.util.Locale

/** What the player route's `local` argument takes for a finished task: its id (LoadPlayerSuspend looks the task up by it). */
private val DownloadTask.localPath: String get() = id

/**
 * Bytes-per-second rate shown after the progress text; TaskRow appends it only while the task is
 * downloading and the rate is above zero.
 */
private val DownloadTask.speed: Long get() = speedBps

/**
 * Keeps all screen-level UI state in remember slots: the tab, the selection, the staged dialogs
 * and the saved scroll position. Everything else is derived from the two collected flows on each
 * recomposition. When onPlayRemote is null, stream clicks do nothing.
 */
@Composable
fun DownloadScreen(
    onBack: () -> Unit,
    onPlayLocal: (String, String, String) -> Unit,
    onPlayRemote: ((String, String, String) -> Unit)?
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val tasks by DownloadTasks.tasksState.collectAsStateWithLifecycle()
    val resolving by DownloadTasks.processingIdsState.collectAsStateWithLifecycle()
    // Used as a key of the effect below, so the Wi-Fi check reruns when the first pending task
    // appears or the last one leaves.
    val hasPending = tasks.any { it.status == DownloadStatus.PENDING }

    var waitingForWifi by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle restarts the block each time the screen reaches RESUMED, so the flag is
    // recomputed on every resume as well as on hasPending changes. It is true only when a task is
    // pending, the Wi-Fi check blocks it and no job is active.
    LaunchedEffect(hasPending, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            waitingForWifi = hasPending &&
                DownloadTasks.isWifiBlocked(context) &&
                DownloadTasks.activeJobs.isEmpty()
        }
    }

    var selectedTab by remember { mutableStateOf(DownloadTab.ACTIVE) }
    // A non-null value shows the single-task confirm dialog below; a row's delete button sets it,
    // and confirm or dismiss clears it.
    var pendingDelete by remember { mutableStateOf<DownloadTask?>(null) }
    // Same staging for a whole group, set by a group row's delete button; the dialog deletes every
    // task in the list.
    var pendingGroupDelete by remember { mutableStateOf<List<DownloadTask>?>(null) }
    // Turned on by any task row click, and turned off by back, by a tab change or by a confirmed
    // bulk delete.
    var selectionMode by remember { mutableStateOf(false) }
    // Holds task ids rather than tasks, so membership checks still match when tasksState emits new
    // task objects for the same ids.
    val selected = remember { mutableStateListOf<String>() }
    var showBulkDelete by remember { mutableStateOf(false) }
    // First visible item and its offset, written when the list state is disposed and read back as
    // the starting position when a new list state is created.
    var scrollIndex by remember { mutableIntStateOf(0) }
    var scrollOffset by remember { mutableIntStateOf(0) }

    // Each task lands in exactly one tab, because the three DownloadTab filters split the five
    // statuses without overlap.
    val visibleTasks = tasks.filter { selectedTab.filter(it) }
    val visibleIds = visibleTasks.map { it.id }

    // Clears the selection whenever selectedTab changes, so ids from the previous tab never count
    // toward the new tab's select-all or delete.
    LaunchedEffect(selectedTab) {
        selected.clear()
    }

    // Back leaves selection mode first, then the screen
    BackHandler(enabled = true) {
        if (selectionMode) {
            selectionMode = false
            selected.clear()
        } else {
            onBack()
        }
    }

    // Used only by a group row's open action. A completed task with a non-blank localPath goes to
    // local playback. Any other task streams from playUrl, or nothing happens if onPlayRemote is
    // null.
    fun play(task: DownloadTask) {
        if (task.status == DownloadStatus.COMPLETED && task.localPath.isNotBlank()) {
            onPlayLocal(task.localPath, task.videoName, task.episodeName)
        } else {
            onPlayRemote?.invoke(task.playUrl, task.videoName, task.episodeName)
        }
    }

    ThemedBackground(modifier = Modifier.fillMaxSize()) {
        // The index and offset are only starting values; later writes to scrollIndex do not move a
        // list state that already exists.
        val listState = rememberLazyListState(scrollIndex, scrollOffset)
        // Copies the position out on dispose, so a recreated list state starts where the old one
        // stopped.
        DisposableEffect(listState) {
            onDispose {
                scrollIndex = listState.firstVisibleItemIndex
                scrollOffset = listState.firstVisibleItemScrollOffset
            }
        }
        // Holds the same tasks as visibleTasks, taken again from tasks in their original order.
        val tabTasks = tasks.filter { it.id in visibleIds }

        fun toggleSelection(task: DownloadTask) {
            // Any click on a row enters selection mode and toggles that row. In normal mode, the
            // first click turns selection mode on.
            selectionMode = true
            // Toggles by id; the membership check keeps a second click from adding the same id
            // twice.
            if (task.id in selected) selected.remove(task.id) else selected.add(task.id)
        }

        // Returns a composable lambda instead of emitting directly, so both the grouped and the
        // flat list paths invoke it with a trailing () inside their item blocks. Pause calls
        // pauseTask, while resume and retry both call restartTask. Delete only stages the task for
        // the confirmation dialog.
        fun taskCard(task: DownloadTask): @Composable () -> Unit = {
            TaskRow(
                task = task,
                resolving = task.id in resolving,
                waitingForWifi = waitingForWifi,
                selectionMode = selectionMode,
                checked = task.id in selected,
                onClick = { toggleSelection(task) },
                onPause = { DownloadTasks.pauseTask(context, task.id) },
                onResume = { DownloadTasks.restartTask(context, task.id) },
                onRetry = { DownloadTasks.restartTask(context, task.id) },
                onDelete = { pendingDelete = task },
                onPlayLocal = { onPlayLocal(task.localPath, task.videoName, task.episodeName) },
                onPlayStream = { onPlayRemote?.invoke(task.playUrl, task.videoName, task.episodeName) }
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Switching tab also leaves selection mode and scrolls back to the top, because
                // one LazyListState is shared by all tabs.
                DownloadTabRow(
                    tab = selectedTab,
                    onTabSelected = {
                        selectedTab = it
                        selectionMode = false
                        selected.clear()
                        scope.launch { listState.scrollToItem(0) }
                    }
                )

                if (tabTasks.isEmpty()) {
                    DownloadsEmptyState()
                } else {
                    // groupBy keeps the order in which video names first appear, so groups are
                    // listed in the order of their first task in tasks.
                    val groupedTasks = tabTasks.groupBy { it.videoName }
                    // Grouping is used only if at least one video has two or more tasks in this
                    // tab; otherwise the flat list below is shown.
                    val hasGroups = groupedTasks.any { it.value.size > 1 }

                    // The larger bottom padding in selection mode keeps the last rows from sitting
                    // under the overlaid DownloadSelectionBottomBar.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = 12.dp,
                            end = 12.dp,
                            top = 2.dp,
                            bottom = if (selectionMode) 88.dp else 12.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // The bulk bar appears only on the ACTIVE tab, but its enabled flags are
                        // computed over all tasks. Resume all is enabled by any paused or failed
                        // task, even though none of those are listed in this tab.
                        if (selectedTab == DownloadTab.ACTIVE) {
                            item(key = "__bulk__") {
                                BulkActionBar(
                                    pauseEnabled = tasks.any { it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING },
                                    resumeEnabled = tasks.any { it.status == DownloadStatus.PAUSED || it.status == DownloadStatus.FAILED },
                                    onPause = { ContextInvoker(context, 3).invoke() },
                                    onResume = { ContextInvoker(context, 4).invoke() }
                                )
                            }
                        }

                        // The ACTIVE tab never groups, even when a video has several active tasks.
                        // In grouped mode each distinct video name is one item keyed by that name,
                        // and a name with a single task still renders a normal task row.
                        if (hasGroups && selectedTab != DownloadTab.ACTIVE) {
                            groupedTasks.forEach { (name, list) ->
                                item(key = "group:$name") {
                                    if (list.size > 1) {
                                        // checked is true only when every task of the group is
                                        // selected. With three tasks and two of them selected, the
                                        // box shows unchecked, and a click adds the third instead
                                        // of clearing the other two.
                                        GroupRow(
                                            list = list,
                                            selectionMode = selectionMode,
                                            checked = selected.containsAll(list.map { it.id }),
                                            onClick = {
                                                val ids = list.map { it.id }
                                                if (selected.containsAll(ids)) {
                                                    selected.removeAll(ids)
                                                } else {
                                                    // Only ids that are not yet selected are added, so
                                                    // the selection list never holds duplicates.
                                                    selected.addAll(ids.filter { it !in selected })
                                                }
                                            },
                                            onOpen = { play(list.first()) },
                                            onDelete = { pendingGroupDelete = list }
                                        )
                                    } else {
                                        taskCard(list.first())()
                                    }
                                }
                            }
                        } else {
                            // Flat path with one item per task, keyed by task id; it is used for
                            // the ACTIVE tab and for tabs with no multi-task video.
                            items(tabTasks, key = { it.id }) { task ->
                                taskCard(task)()
                            }
                        }
                    }
                }
            }

            // The bar is hidden while the tab is empty, even if selection mode is still on.
            if (selectionMode && tabTasks.isNotEmpty()) {
                DownloadSelectionBottomBar(
                    selectedCount = selected.size,
                    allSelected = selected.size == visibleIds.size && visibleIds.isNotEmpty(),
                    onSelectAll = {
                        if (selected.size == visibleIds.size) {
                            // Every visible task is already selected, so the button acts as
                            // unselect all.
                            selected.clear()
                        } else {
                            // Clearing before adding all visible ids keeps the list free of
                            // duplicates and drops ids that are no longer visible.
                            selected.clear()
                            selected.addAll(visibleIds)
                        }
                    },
                    onDelete = { showBulkDelete = true },
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    }

    // The count in the message and the deleted set both come from selected at that moment.
    // Confirming also leaves selection mode.
    if (showBulkDelete) {
        ConfirmDialog(
            title = stringResource(R.string.confirm_batch_delete_title),
            message = stringResource(R.string.confirm_batch_delete_msg, selected.size),
            confirmLabel = stringResource(R.string.action_remove),
            onConfirm = {
                DownloadTasks.deleteTasks(context, selected.toSet())
                selected.clear()
                selectionMode = false
                showBulkDelete = false
            },
            onDismiss = { showBulkDelete = false }
        )
    }

    pendingDelete?.let { task ->
        val title = "${task.videoName} ${task.episodeName}".trim()
        // trim drops the joining space when episodeName is empty, so videoName "A" with a blank
        // episode gives "A". A fully blank result falls back to videoName.
        ConfirmDialog(
            title = stringResource(R.string.confirm_remove_download_title),
            message = stringResource(
                R.string.confirm_remove_download_msg,
                title.ifBlank { task.videoName }
            ),
            confirmLabel = stringResource(R.string.action_remove),
            onConfirm = {
                DownloadTasks.deleteTasks(context, setOf(task.id))
                pendingDelete = null
            },
            onDismiss = { pendingDelete = null }
        )
    }

    pendingGroupDelete?.let { list ->
        val name = list.firstOrNull()?.videoName ?: ""
        // The name is taken from the first task, whose video name the whole group shares; an empty
        // list gives an empty name. Confirm deletes every id in the staged list in one call.
        ConfirmDialog(
            title = stringResource(R.string.confirm_remove_download_title),
            message = stringResource(R.string.confirm_remove_download_group_msg, name, list.size),
            confirmLabel = stringResource(R.string.action_remove),
            onConfirm = {
                DownloadTasks.deleteTasks(context, list.map { it.id }.toSet())
                pendingGroupDelete = null
            },
            onDismiss = { pendingGroupDelete = null }
        )
    }
}

/**
 * Each tab pairs a label resource with a status predicate. PENDING and DOWNLOADING go to ACTIVE,
 * PAUSED and FAILED go to PAUSED, and COMPLETED alone goes to COMPLETED. DownloadTabRow draws the
 * tabs in declaration order.
 */
internal enum class DownloadTab(
    @androidx.annotation.StringRes val labelRes: Int,
    val filter: (DownloadTask) -> Boolean
) {
    ACTIVE(R.string.downloads_tab_active, {
        it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING
    }),
    PAUSED(R.string.downloads_tab_paused, {
        it.status == DownloadStatus.PAUSED || it.status == DownloadStatus.FAILED
    }),
    COMPLETED(R.string.downloads_tab_completed, {
        it.status == DownloadStatus.COMPLETED
    })
}

/**
 * Draws one clickable label per DownloadTab; the selected label is larger, bolder and accented,
 * with a short bar under it. The bar is kept at zero width for the other tabs, so every label
 * reserves the same height and the row does not shift when the selection changes.
 */
@Composable
internal fun DownloadTabRow(tab: DownloadTab, onTabSelected: (DownloadTab) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        DownloadTab.values().forEach { item ->
            val selected = item == tab
            Column(
                modifier = Modifier
                    .clickable { onTabSelected(item) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(item.labelRes),
                    color = if (selected) ThemeColors.accent() else ThemeColors.text3(),
                    fontSize = if (selected) 16.sp else 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .width(if (selected) 20.dp else 0.dp)
                        .height(2.5.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(if (selected) ThemeColors.highlight() else Color.Transparent)
                )
            }
        }
    }
}

/**
 * Icon and label share one tint that switches to the inactive color when disabled, and the click
 * is disabled along with it. The caller's modifier is applied first, so weight sizing comes from
 * outside.
 */
@Composable
private fun BulkChip(
    icon: ImageVector,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val tint = if (enabled) ThemeColors.accent() else ThemeColors.inactive()
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(themedSurface())
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 9.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
        Spacer(modifier = Modifier.width(6.dp))
        Text(label, color = tint, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Two equal-width chips via weight(1f), with Resume all on the left and Pause all on the right;
 * the caller's flags enable each one separately.
 */
@Composable
fun BulkActionBar(
    pauseEnabled: Boolean,
    resumeEnabled: Boolean,
    onPause: () -> Unit,
    onResume: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        BulkChip(
            icon = Icons.Rounded.PlayArrow,
            label = stringResource(R.string.downloads_resume_all),
            modifier = Modifier.weight(1f),
            enabled = resumeEnabled,
            onClick = onResume
        )
        BulkChip(
            icon = Icons.Rounded.Pause,
            label = stringResource(R.string.downloads_pause_all),
            modifier = Modifier.weight(1f),
            enabled = pauseEnabled,
            onClick = onPause
        )
    }
}

@Composable
fun DownloadsEmptyState() {
    EmptyState(text = stringResource(R.string.downloads_empty))
}

/**
 * One card for a video with several tasks, using the first task's cover and name plus a task
 * count. Outside selection mode a tap opens the first task, and a trailing delete button is shown.
 * In selection mode a tap toggles the whole group, and a checkbox replaces the delete button. An
 * empty list draws nothing.
 */
@Composable
private fun GroupRow(
    list: List<DownloadTask>,
    selectionMode: Boolean,
    checked: Boolean,
    onClick: () -> Unit,
    onOpen: () -> Unit,
    onDelete: () -> Unit
) {
    val first = list.firstOrNull() ?: return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(themedSurface())
            .clickable(onClick = if (selectionMode) onClick else onOpen)
            .padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (selectionMode) {
            DownloadSelectionCheckbox(checked = checked, modifier = Modifier.align(Alignment.CenterVertically))
            Spacer(modifier = Modifier.width(12.dp))
        }

        AsyncCover(
            url = first.pic,
            title = first.videoName,
            scale = ContentScale.Crop,
            modifier = Modifier.size(width = 60.dp, height = 84.dp),
            cornerRadius = 8.dp
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                first.videoName,
                color = ThemeColors.textMain(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                stringResource(R.string.downloads_group_count_format, list.size),
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .background(ThemeColors.primarySoft())
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = ThemeColors.primary(),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (!selectionMode) {
            Spacer(modifier = Modifier.width(6.dp))
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                RoundIconButton(
                    icon = ImageVector.vectorResource(R.drawable.ic_delete),
                    onClick = onDelete,
                    tint = ThemeColors.text2()
                )
            }
        }
    }
}

/**
 * Shows a filled check or an empty circle with a matching tint; both task rows and group rows use
 * it.
 */
@Composable
private fun DownloadSelectionCheckbox(checked: Boolean, modifier: Modifier = Modifier) {
    Icon(
        if (checked) Icons.Rounded.CheckCircle else Icons.Rounded.RadioButtonUnchecked,
        contentDescription = null,
        modifier = modifier.size(22.dp),
        tint = if (checked) ThemeColors.highlight() else ThemeColors.inactive()
    )
}

/**
 * Overlay bar along the bottom of the screen; the inner row is capped at 700dp wide and centred on
 * wide screens. The delete button is disabled and greyed out while selectedCount is zero. The icon
 * and label of the select-all toggle follow allSelected.
 */
@Composable
fun DownloadSelectionBottomBar(
    selectedCount: Int,
    allSelected: Boolean,
    onSelectAll: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(themedSurfaceOpaque())
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.widthIn(max = 700.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onSelectAll)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    if (allSelected) Icons.Rounded.CheckCircle else Icons.Rounded.RadioButtonUnchecked,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = if (allSelected) ThemeColors.highlight() else ThemeColors.inactive()
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    stringResource(if (allSelected) R.string.downloads_unselect_all else R.string.downloads_select_all),
                    color = ThemeColors.textMain(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            val enabled = selectedCount > 0
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (enabled) ThemeColors.highlight() else themedSurfaceSoftOpaque())
                    .clickable(enabled = enabled, onClick = onDelete)
                    .padding(horizontal = 16.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_delete),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = if (enabled) ThemeColors.onHighlight() else ThemeColors.inactive()
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    stringResource(R.string.downloads_delete_selected, selectedCount),
                    color = if (enabled) ThemeColors.onHighlight() else ThemeColors.inactive(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * Card for one task: a checkbox in selection mode, the cover, the name with a status chip and the
 * episode name. Below them come either the final size for a completed task, or a progress bar plus
 * a meta line. Tapping anywhere on the card calls onClick, and the trailing action buttons appear
 * only outside selection mode.
 */
@Composable
fun TaskRow(
    task: DownloadTask,
    resolving: Boolean,
    waitingForWifi: Boolean,
    selectionMode: Boolean,
    checked: Boolean,
    onClick: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onRetry: () -> Unit,
    onDelete: () -> Unit,
    onPlayLocal: () -> Unit,
    onPlayStream: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(themedSurface())
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (selectionMode) {
            DownloadSelectionCheckbox(checked = checked)
            Spacer(modifier = Modifier.width(12.dp))
        }

        AsyncCover(
            url = task.pic,
            title = task.videoName,
            scale = ContentScale.Crop,
            modifier = Modifier.size(width = 52.dp, height = 72.dp),
            cornerRadius = 8.dp
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    task.videoName,
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.textMain(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                StatusChip(task = task, resolving = resolving, waitingForWifi = waitingForWifi)
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                task.episodeName.ifBlank { "?" },
                color = ThemeColors.subText(),
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(8.dp))
            if (task.status == DownloadStatus.COMPLETED) {
                // Shows the larger of bytesTotal and bytesDone, so a total of 0, or one lower than
                // the bytes written, still shows bytesDone.
                val completedBytes = if (task.bytesTotal < task.bytesDone) task.bytesDone else task.bytesTotal
                Text(
                    formatBytes(completedBytes),
                    color = ThemeColors.text2(),
                    fontSize = 11.sp
                )
            } else {
                LinearProgressIndicator(
                    progress = { task.progress },
                    modifier = Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp)),
                    color = ThemeColors.primary(),
                    trackColor = ThemeColors.divider()
                )
                Spacer(modifier = Modifier.height(4.dp))
                // While the task is resolving, the meta line shows only the resolving label and
                // hides the progress numbers and speed.
                val meta = if (resolving) {
                    stringResource(R.string.downloads_status_resolving)
                } else {
                    // The first matching case wins. An m3u8 task with a known segment count shows
                    // segments done and total plus the percent, and the size once any bytes exist.
                    // Otherwise a known total shows done / total and the percent, otherwise only
                    // bytes done, otherwise only the percent. The percent is truncated, so
                    // progress 0.999 shows 99%. For example, 1536 of 3072 bytes at progress 0.5
                    // gives 1.5 KB / 3.0 KB  50%.
                    var text = when {
                        task.isM3u8 && task.segTotal > 0 -> {
                            val sizeSuffix = if (task.bytesDone > 0) "  ·  " + formatBytes(task.bytesDone) else ""
                            "${task.segDone} / ${task.segTotal} 段  ${(100 * task.progress).toInt()}%$sizeSuffix"
                        }
                        task.bytesTotal > 0 ->
                            "${formatBytes(task.bytesDone)} / ${formatBytes(task.bytesTotal)}  ${(task.progress * 100).toInt()}%"
                        task.bytesDone > 0 ->
                            formatBytes(task.bytesDone)
                        else ->
                            "${(task.progress * 100).toInt()}%"
                    }
                    // Speed is appended only while downloading; a speed of 2048 adds 2.0 KB/s
                    // after the separator.
                    if (task.status == DownloadStatus.DOWNLOADING && task.speed > 0) {
                        text = text + "  ·  " + formatSpeed(task.speed)
                    }
                    text
                }
                Text(meta, color = ThemeColors.subText(), fontSize = 11.sp)
                // A null error is treated like an empty one, so no error line is drawn.
                val error = task.error?.trim() ?: ""
                // 失败但 resolving 中不显示错误
                if (task.status == DownloadStatus.FAILED && error.isNotEmpty() && !resolving) {
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        error,
                        color = Color(0xFFFF5C5C),
                        fontSize = 11.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        if (!selectionMode) {
            Spacer(modifier = Modifier.width(10.dp))
            TaskActions(
                task = task,
                resolving = resolving,
                onPause = onPause,
                onResume = onResume,
                onRetry = onRetry,
                onDelete = onDelete,
                onPlayLocal = onPlayLocal,
                onPlayStream = onPlayStream
            )
        }
    }
}

/**
 * Vertical stack of up to three buttons. The first is a state button, or a spinner while
 * resolving; a stream button follows for an unfinished task with a non-blank playUrl, and a delete
 * button is always last. The state button maps DOWNLOADING to pause, PAUSED and PENDING to resume,
 * FAILED to retry and COMPLETED to local play.
 */
@Composable
internal fun TaskActions(
    task: DownloadTask,
    resolving: Boolean,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onRetry: () -> Unit,
    onDelete: () -> Unit,
    onPlayLocal: () -> Unit,
    onPlayStream: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (resolving) {
            CircularProgressIndicator(
                modifier = Modifier.size(34.dp).padding(8.dp),
                color = ThemeColors.primary(),
                strokeWidth = 2.dp
            )
        } else {
            when (task.status) {
                DownloadStatus.DOWNLOADING ->
                    RoundIconButton(Icons.Rounded.Pause, onClick = onPause, tint = ThemeColors.textMain())
                DownloadStatus.PAUSED, DownloadStatus.PENDING ->
                    RoundIconButton(Icons.Rounded.PlayArrow, onClick = onResume, tint = ThemeColors.primary())
                DownloadStatus.FAILED ->
                    RoundIconButton(Icons.Rounded.Refresh, onClick = onRetry, tint = ThemeColors.primary())
                DownloadStatus.COMPLETED ->
                    RoundIconButton(Icons.Rounded.PlayCircle, onClick = onPlayLocal, tint = ThemeColors.onPrimary(), background = ThemeColors.primary())
            }
        }
        // The stream button does not depend on resolving, so a resolving task that has a playUrl
        // can still be streamed.
        if (task.status != DownloadStatus.COMPLETED && task.playUrl.isNotBlank()) {
            Spacer(modifier = Modifier.height(6.dp))
            RoundIconButton(Icons.Rounded.PlayCircle, onClick = onPlayStream, tint = ThemeColors.onPrimary(), background = ThemeColors.primary())
        }
        Spacer(modifier = Modifier.height(6.dp))
        RoundIconButton(ImageVector.vectorResource(R.drawable.ic_delete), onClick = onDelete, tint = ThemeColors.text2())
    }
}

/**
 * A 32dp circular button with a 16dp icon. The background defaults to the soft themed surface, and
 * the play and stream buttons override it with the primary color.
 */
@Composable
@JvmName("RoundIconButton")
internal fun RoundIconButton(
    icon: ImageVector,
    onClick: () -> Unit,
    tint: Color,
    background: Color = themedSurfaceSoft()
) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(background)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
    }
}

/**
 * Resolving overrides the task status and returns early with its own chip. Otherwise each status
 * maps to a label plus a background and foreground color, and PENDING shows the wait-for-Wi-Fi
 * label when waitingForWifi is true. The when is used as an expression and covers all five
 * statuses, so a new status must get its own branch here to compile.
 */
@Composable
private fun StatusChip(task: DownloadTask, resolving: Boolean, waitingForWifi: Boolean) {
    if (resolving) {
        Text(
            stringResource(R.string.downloads_status_resolving),
            modifier = Modifier
                .clip(RoundedCornerShape(5.dp))
                .background(themedSurfaceSoft())
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = ThemeColors.subText(),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
        return
    }
    val (label, bg, fg) = when (task.status) {
        DownloadStatus.PENDING -> Triple(
            stringResource(if (waitingForWifi) R.string.downloads_status_wait_wifi else R.string.downloads_status_pending),
            themedSurfaceSoft(), ThemeColors.subText()
        )
        DownloadStatus.DOWNLOADING -> Triple(
            stringResource(R.string.downloads_status_downloading),
            ThemeColors.primarySoft(), ThemeColors.primary()
        )
        DownloadStatus.PAUSED -> Triple(
            stringResource(R.string.downloads_status_paused),
            themedSurfaceSoft(), ThemeColors.subText()
        )
        DownloadStatus.COMPLETED -> Triple(
            stringResource(R.string.downloads_status_completed),
            Color(0xFFE1F8EC), Color(0xFF2ED573)
        )
        DownloadStatus.FAILED -> Triple(
            stringResource(R.string.downloads_status_failed),
            Color(0xFFFFE5E5), Color(0xFFFF5C5C)
        )
    }
    Text(
        label,
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .background(bg)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = fg,
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Divides by 1024 until the value is under 1024 or the unit reaches GB, so larger sizes stay in
 * GB: 5 TB shows as 5120.0 GB. Plain bytes are shown as a whole number, so 500 gives 500 B, while
 * larger units get one decimal, so 1536 gives 1.5 KB. Locale.US keeps the decimal point a dot
 * whatever the device locale. Zero or negative input gives 0 B.
 */
private fun formatBytes(bytes: Long): String {
    if (bytes <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB")
    var value = bytes.toDouble()
    var index = 0
    while (value >= 1024 && index < units.lastIndex) {
        value /= 1024
        index++
    }
    return if (index == 0) "${value.toInt()} ${units[index]}" else String.format(Locale.US, "%.1f %s", value, units[index])
}

/**
 * Uses the same scaling as formatBytes with per-second units, so 3145728 gives 3.0 MB/s. Zero or
 * negative input returns an empty string instead of a zero label.
 */
private fun formatSpeed(bytesPerSecond: Long): String {
    if (bytesPerSecond <= 0) return ""
    val units = arrayOf("B/s", "KB/s", "MB/s", "GB/s")
    var value = bytesPerSecond.toDouble()
    var index = 0
    while (value >= 1024 && index < units.lastIndex) {
        value /= 1024
        index++
    }
    return if (index == 0) "${value.toInt()} ${units[index]}" else String.format(Locale.US, "%.1f %s", value, units[index])
}

/*
 * Builds the watch-history screen in Compose. HistoryScreen loads the owner's continue-watching
 * entries, drops titles the keyword filter matches, sums a total watched time and holds the
 * selection and dialog state, then passes all of it to historyContent. historyContent draws the
 * header toggle, the banner, one HistoryRow per entry and, in selection mode, SelectionBottomBar.
 * Confirming a batch delete calls deleteHistoryEntries, which rewrites stored history under a
 * lock, records tombstones and starts a sync. It then increments refreshKey so the list reloads.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.WatchLater
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.shell.guard.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Overload that supplies the history empty-message resource to the text-taking EmptyState.
 */
@Composable fun EmptyState() { EmptyState(text = stringResource(R.string.history_empty)) }
/**
 * The whole row calls onClick. In selection mode a checkbox leads the row and the play button is
 * left out, so only onClick is reachable.
 */
@Composable fun HistoryRow(item: ContinueWatchingItem, sourceName: String, selectionMode: Boolean, isSelected: Boolean, onClick: () -> Unit, onPlay: () -> Unit) {
 val ctx = LocalContext.current
 Row(modifier = Modifier.fillMaxWidth().clipRoundedModifier(14).clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
 if (selectionMode) { SelectionCheckbox(isSelected); Spacer(Modifier.width(12.dp)) }
 // The cover comes from coverUrl. Opening an entry in historyContent passes picUrl instead.
 AsyncCover(url = item.coverUrl, title = item.title ?: "", modifier = Modifier.size(68.dp, 94.dp), cornerRadius = 8.dp, scale = ContentScale.Crop)
 Spacer(modifier = Modifier.width(12.dp))
 Column(modifier = Modifier.weight(1f).height(94.dp), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
 Text(text = item.title ?: "", fontSize = 14.sp, color = ThemeColors.getTextMain(), fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
 Row(verticalAlignment = Alignment.CenterVertically) {
 // The source tag appears only when historyContent found a name for the entry's source key;
 // unknown keys arrive here as an empty string.
 if (!sourceName.isEmpty()) {
 Box(modifier = Modifier.clipRoundedModifier(5f).background(ThemeColors.getBackgroundPage()).padding(horizontal = 5.dp, vertical = 1.dp), contentAlignment = Alignment.TopStart) {
 Text(text = sourceName, fontSize = 10.sp, color = ThemeColors.getSub2(), fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis) }
 Spacer(modifier = Modifier.width(6.dp))
 }
 // A null or empty episodeName falls back to the unknown-episode string.
 val ukEp = stringResource(R.string.history_unknown_episode); val epText = item.episodeName ?: ""
 Text(text = if (epText.isEmpty()) ukEp else epText, fontSize = 11.sp, color = ThemeColors.getSubText(), maxLines = 1, overflow = TextOverflow.Ellipsis)
 }
 // Progress text is empty when positionMs is 0 or below. The "watched to X of Y" form needs a
 // known duration longer than the position: position 95,000 and duration 1,500,000 give "01:35"
 // and "25:00". If the duration is 0 or not past the position, only "01:35" is shown.
 val progressInfo: String = run { val sp = item.positionMs; val dur = item.durationMs
 if (sp <= 0L) "" else { val t1 = formatDuration(sp); if (dur > 0L && dur > sp) ctx.getString(R.string.history_watched_to_full, t1, formatDuration(dur)) else ctx.getString(R.string.history_watched_to, t1) } }
 // Relative time is shown only when there is no progress text. diff is in whole seconds: 7,200 s
 // ago gives the hours form with 2, and 604,800 s (7 days) or more falls through to a MM-dd HH:mm
 // date. An updatedAt of 0 or below gives an empty string. A timestamp in the future gives a
 // negative diff, which lands in "just now".
 val relativeTime: String = if (progressInfo.isEmpty()) { val ts = item.updatedAt
 if (ts > 0L) { val diff = (System.currentTimeMillis() - ts) / 1000
 when { diff < 60 -> ctx.getString(R.string.time_just_now); diff < 3600 -> ctx.getString(R.string.time_minutes_ago_format, (diff / 60).toInt())
 diff < 86400 -> ctx.getString(R.string.time_hours_ago_format, (diff / 3600).toInt()); diff < 604800 -> ctx.getString(R.string.time_days_ago_format, (diff / 86400).toInt())
 else -> SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(ts)) }
 } else { "" } } else progressInfo
 Row(verticalAlignment = Alignment.CenterVertically) {
 Box(modifier = Modifier.clipRoundedModifier(5f).background(ThemeColors.getRedSoft()).padding(horizontal = 5.dp, vertical = 1.dp), contentAlignment = Alignment.TopStart) {
 Text(text = stringResource(R.string.profile_continue_watching), fontSize = 10.sp, color = ThemeColors.getRed(), fontWeight = FontWeight.SemiBold) }
 Spacer(modifier = Modifier.width(6.dp))
 Text(text = relativeTime, fontSize = 11.sp, color = ThemeColors.getSub2(), maxLines = 1, overflow = TextOverflow.Ellipsis)
 }
 }
 // The play button has its own clickable, so a tap on it calls onPlay rather than the row's
 // onClick.
 if (!selectionMode) { Box(modifier = Modifier.size(36.dp).clip(CircleShape).background(ThemeColors.getRed()).clickable(onClick = onPlay), contentAlignment = Alignment.Center) {
 Icon(imageVector = Icons.Rounded.PlayArrow, contentDescription = null, modifier = Modifier.size(22.dp), tint = ThemeColors.getOnDark()) }
 }
 } }
/**
 * Owns all state of the screen. refreshKey is the reload trigger: items and sourceNameMap are
 * remembered with it as key, so incrementing it reloads both during the next composition. Loading
 * runs synchronously inside composition.
 */
@Composable fun HistoryScreen(onBack: () -> Unit, onOpen: (String, String, String, String) -> Any?, onResume: (String, String, String, String) -> Any?) {
 val ctx = LocalContext.current
 val refreshKey = remember { mutableIntStateOf(0) }
 // Filtering applies only when the loaded filter config is not idle; otherwise the raw list is
 // kept as loaded.
 val items = remember(refreshKey.intValue) { val raw = CoroutineBuilders.loadContinueItems(ctx, SyncManager.getOwnerId()); val fc = KeywordFilter.loadFilterConfig(); if (!fc.isIdle()) raw.filter { !KeywordFilter.matchesKeyword(it.title, emptyList<String>(), fc) } else raw }
 // Maps each source key to its display name. If two sources share a key, associate keeps the later
 // one.
 val sourceNameMap = remember(refreshKey.intValue) { SourceManager.getAllSources(ctx).associate { it.key to it.name } }
 // 优先用累计观看时长，没有时按各集进度相加，再没有时用当前进度
 val totalDurationMs = remember(items) { items.fold(0L) { acc, item -> acc + if (item.watchedMs > 0L) item.watchedMs else if (item.episodeProgress.isNotEmpty()) item.episodeProgress.values.sumOf { if (it.isNotEmpty()) it[0].coerceAtLeast(0L) else 0L } else item.positionMs.coerceAtLeast(0L) } }
 val selectionMode = remember { mutableStateOf(false) }
 // Holds selected videoIds. It is always replaced with a new set rather than mutated, so every
 // change is seen as a state write.
 val selectedSet = remember { mutableStateOf<Set<String>>(emptySet()) }
 val showBatchConfirm = remember { mutableStateOf(false) }
 val refreshCw = remember { mutableIntStateOf(0) }
 // Entries with a null or empty videoId are left out. They can't be selected, and select-all
 // compares against this set only.
 val allIds = remember(items) { items.mapNotNull { it.videoId?.takeIf { id -> id.isNotEmpty() } }.toSet() }
 val lifecycleOwner = LocalLifecycleOwner.current
 // The observer is given refreshKey and is removed on dispose. A new lifecycle owner disposes the
 // old registration and adds a fresh one.
 DisposableEffect(lifecycleOwner) { val observer = ResumeObserver(refreshKey, 0); lifecycleOwner.lifecycle.addObserver(observer); onDispose { lifecycleOwner.lifecycle.removeObserver(observer) } }
 // In selection mode, back leaves the mode and clears the selection without navigating. Only
 // outside it does back call onBack.
 val backHandler: () -> Unit = remember(onBack) { { if (selectionMode.value) { selectionMode.value = false; selectedSet.value = emptySet() } else onBack() } }
 // Always enabled, so every system back press goes through backHandler.
 BackHandler(enabled = true, onBack = backHandler)
 ThemedBackground(modifier = Modifier.fillMaxSize()) {
 historyContent(allIds, items, onBack, selectionMode, selectedSet, totalDurationMs, sourceNameMap, onOpen, onResume, refreshCw, showBatchConfirm) }
 // The dialog shows while showBatchConfirm is true, and its message is built with the current
 // selection size.
 if (showBatchConfirm.value) { val ct = stringResource(R.string.confirm_remove_batch_title); val cm = stringResource(R.string.confirm_remove_batch_msg, selectedSet.value.size); val cc = stringResource(R.string.action_delete)
 // The lambda reads selectedSet.value when it runs, so remembering it only on ctx doesn't freeze
 // the selection. Order matters: delete with the current set first, then clear it, leave selection
 // mode, hide the dialog and increment refreshKey so the list reloads from storage.
 val onConfirm: () -> Unit = remember(ctx) { { deleteHistoryEntries(ctx, selectedSet.value); selectedSet.value = emptySet(); selectionMode.value = false; showBatchConfirm.value = false; refreshKey.intValue += 1 } }
 val onDismiss = remember { CreateFolderDismissHandler(showBatchConfirm, 4) }
 ConfirmDialog(title = ct, message = cm, confirmLabel = cc, onConfirm = onConfirm, onDismiss = { onDismiss() }) }
 }
/**
 * Spans the full width and pads for the navigation bar, but caps its row at 700 dp. Select-all is
 * on the left; delete is pushed right by a weighted spacer.
 */
@Composable fun SelectionBottomBar(itemCount: Int, allSelected: Boolean, onSelectAll: () -> Unit, onDeleteSelected: () -> Unit, modifier: Modifier) {
 Box(modifier = modifier.fillMaxWidth().background(ThemeBackgrounds.themedSurfaceOpaque()).navigationBarsPadding().padding(horizontal = 12.dp, vertical = 10.dp), contentAlignment = Alignment.Center) {
 Row(modifier = FlowUtils.maxContentWidth(Modifier, 700.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
 Row(modifier = Modifier.clipRoundedModifier(10f).clickable(onClick = onSelectAll).padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
 val allIcon = if (allSelected) Icons.Rounded.CheckCircle else Icons.Rounded.RadioButtonUnchecked
 Icon(imageVector = allIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = if (allSelected) ColorHelper.accent() else ColorHelper.muted())
 Spacer(modifier = Modifier.width(6.dp))
 Text(text = stringResource(if (allSelected) R.string.history_select_none else R.string.history_select_all), fontSize = 13.sp, color = ThemeColors.getTextMain(), fontWeight = FontWeight.SemiBold) }
 Spacer(modifier = Modifier.weight(1f))
 // With nothing selected, the delete button is drawn muted and its click is disabled, so
 // onDeleteSelected only ever runs for a non-empty selection.
 val delEnabled = itemCount > 0; val delContainer = if (delEnabled) ColorHelper.accent() else ThemeBackgrounds.themedSurfaceSoftOpaque(); val delContent = if (delEnabled) ColorHelper.onAccent() else ColorHelper.muted()
 Row(modifier = Modifier.clipRoundedModifier(10f).background(delContainer).clickable(enabled = delEnabled, onClick = onDeleteSelected).padding(horizontal = 16.dp, vertical = 9.dp), verticalAlignment = Alignment.CenterVertically) {
 Icon(imageVector = Icons.Rounded.Delete, contentDescription = null, modifier = Modifier.size(16.dp), tint = delContent)
 Spacer(modifier = Modifier.width(6.dp))
 Text(text = stringResource(R.string.history_delete_selected, itemCount), fontSize = 13.sp, color = delContent, fontWeight = FontWeight.SemiBold) }
 } } }
/**
 * Shows state only and has no click handler. Toggling happens through the row's onClick.
 */
@Composable fun SelectionCheckbox(isChecked: Boolean, modifier: Modifier = Modifier) {
 val icon = if (isChecked) Icons.Rounded.CheckCircle else Icons.Rounded.RadioButtonUnchecked
 Icon(imageVector = icon, contentDescription = null, modifier = modifier.size(22.dp), tint = if (isChecked) ColorHelper.accent() else ColorHelper.muted()) }
/**
 * Minutes are truncated, not rounded. 5,430,000 ms gives 90 min, so 1 h and 30 m in the
 * hour-minute form. 3,600,000 ms gives 1 h with 0 m, so the hours-only form. Under 60,000 ms gives
 * the less-than-a-minute form.
 */
@Composable fun TotalWatchBanner(recordCount: Int, totalDurationMs: Long) {
 val ctx = LocalContext.current
 val totalMin = totalDurationMs / 60000L; val hours = totalMin / 60L; val minutes = totalMin % 60L
 val durationText = when { totalMin <= 0L -> ctx.getString(R.string.history_dur_lt1m); hours <= 0L -> ctx.getString(R.string.history_dur_m, minutes)
 minutes == 0L -> ctx.getString(R.string.history_dur_h, hours); else -> ctx.getString(R.string.history_dur_hm, hours, minutes) }
 // 前面是时长，后面是记录数；数字大单位小
 val durFmt = SpanStyle(color = ThemeColors.getTextMain(), fontSize = 26.sp, fontWeight = FontWeight.Bold); val unitFmt = SpanStyle(color = ThemeColors.getSubText(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
 // Splits the text into runs of digits and non-digits and styles each run. For a text such as "12
 // h 5 m" the runs are "12", " h ", "5", " m". Each pass consumes at least one character, so the
 // loop always ends.
 val durAnn = buildAnnotatedString { var j = 0; while (j < durationText.length) { val dig = durationText[j].isDigit(); val st = j
 while (j < durationText.length && durationText[j].isDigit() == dig) j++; withStyle(if (dig) durFmt else unitFmt) { append(durationText.substring(st, j)) } }
 }
 Row(modifier = Modifier.fillMaxWidth().clipRoundedModifier(20).background(Brush.verticalGradient(colors = listOf(ThemeBackgrounds.themedSurfaceSoft(), ThemeBackgrounds.themedSurface()))).padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
 Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
 Row(verticalAlignment = Alignment.CenterVertically) {
 Icon(imageVector = Icons.Rounded.WatchLater, contentDescription = null, modifier = Modifier.size(14.dp), tint = ThemeColors.getRed())
 Spacer(modifier = Modifier.width(5.dp))
 Text(text = stringResource(R.string.history_total_label), fontSize = 12.sp, color = ThemeColors.getSubText(), fontWeight = FontWeight.Medium) }
 Spacer(modifier = Modifier.height(5.dp))
 Text(text = durAnn, maxLines = 1, overflow = TextOverflow.Ellipsis) }
 Spacer(modifier = Modifier.width(14.dp))
 Box(modifier = Modifier.width(1.dp).height(34.dp).background(ThemeColors.divider()))
 Spacer(modifier = Modifier.width(14.dp))
 Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
 Text(text = stringResource(R.string.history_chase_label), fontSize = 12.sp, color = ThemeColors.getSubText(), fontWeight = FontWeight.Medium)
 Spacer(modifier = Modifier.height(5.dp))
 Row(verticalAlignment = Alignment.CenterVertically) {
 // Count and unit use baseline alignment so their different font sizes share one baseline.
 Text(text = recordCount.toString(), modifier = Modifier.alignByBaseline(), color = ThemeColors.getRed(), fontSize = 26.sp, fontWeight = FontWeight.Bold, maxLines = 1)
 Spacer(modifier = Modifier.width(3.dp))
 Text(text = stringResource(R.string.history_chase_unit), modifier = Modifier.alignByBaseline(), color = ThemeColors.getSubText(), fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1) }
 } } }
/**
 * Milliseconds are truncated to whole seconds, and hours appear only from one hour up. 3,725,000
 * ms gives "1:02:05", 95,000 ms gives "01:35", and 0 or negative gives "00:00". String.format uses
 * the default locale.
 */
fun formatDuration(ms: Long): String { if (ms <= 0) return "00:00"; val totalSec = ms / 1000; val h = totalSec / 3600; val m = (totalSec % 3600) / 60; val s = totalSec % 60
 return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s) }
/**
 * Removes the entries with these video ids from the watch history, and records each removal for
 * the cloud copy, which the next history sync replays.
 */
fun deleteHistoryEntries(ctx: Context, ids: Set<String>) {
    // An empty set returns before any storage, tombstone or sync work.
    if (ids.isEmpty()) return
    // Load, filter and save happen under historyLock, so another writer holding the same lock
    // can't slip a change between the load and the save and have it overwritten.
    synchronized(CoroutineBuilders.historyLock) {
        CoroutineBuilders.saveHistory(ctx, CoroutineBuilders.loadHistory(ctx).filter { it.videoId !in ids })
    }
    val owner = SyncManager.getOwnerId()
    // Tombstones are recorded only when an owner id is present, but the sync starts either way.
    if (owner.isNotEmpty()) ids.forEach { SyncManager.recordTombstone(ctx, "history", owner, it) }
    SyncManager.startHistorySync(ctx)
}

/**
 * The history page under the header: the total-watch banner, one row per entry and, in selection
 * mode, the bar that selects all or asks to delete the selection. A row opens its entry with
 * (videoId, title, cover, sourceKey); in selection mode a tap toggles it instead.
 */
@Composable
fun historyContent(
    allIds: Set<String>,
    items: List<ContinueWatchingItem>,
    onBack: () -> Unit,
    selectionMode: MutableState<Boolean>,
    selectedSet: MutableState<Set<String>>,
    totalDurationMs: Long,
    sourceNameMap: Map<String, String>,
    onOpen: (String, String, String, String) -> Any?,
    onResume: (String, String, String, String) -> Any?,
    @Suppress("UNUSED_PARAMETER") refreshCw: MutableIntState,
    showBatchConfirm: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxSize()) {
        PageHeader.SimplePageHeader(stringResource(R.string.history_title), onBack) {
            // The delete/cancel action appears only when there are entries.
            if (items.isNotEmpty()) {
                val editing = selectionMode.value
                Text(
                    text = stringResource(if (editing) R.string.action_cancel else R.string.action_delete),
                    color = ThemeColors.getTextMain(), fontSize = 14.sp,
                    // The edit toggle (ResetStateAction 1 enters, 0 leaves; both empty the selection).
                    modifier = Modifier.clickable(onClick = ResetStateAction(selectionMode, selectedSet, if (editing) 0 else 1) as () -> Unit)
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
        // An empty list shows EmptyState and returns from the Column. Neither the list nor the
        // bottom bar is drawn, even if selection mode is still on.
        if (items.isEmpty()) {
            EmptyState()
            return@Column
        }
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The banner is the first lazy item, so it scrolls with the list. Entry keys always
            // contain "|", so they can't collide with "banner".
            item(key = "banner") { LazyItemRenderer2(0, totalDurationMs, items).invoke(this, currentComposer, 0) }
            // The key joins videoId and sourceKey, so the same video from two sources gets two
            // separate rows.
            items(items, key = { (it.videoId ?: "") + "|" + (it.sourceKey ?: "") }) { item ->
                val id = item.videoId.orEmpty()
                // Opening passes picUrl as the cover, while the row draws coverUrl.
                val open = { onOpen(id, item.title.orEmpty(), item.picUrl.orEmpty(), item.sourceKey.orEmpty()) }
                HistoryRow(
                    item = item,
                    sourceName = sourceNameMap[item.sourceKey.orEmpty()].orEmpty(),
                    selectionMode = selectionMode.value,
                    isSelected = id in selectedSet.value,
                    onClick = {
                        if (selectionMode.value) {
                            // Entries with an empty id ignore selection taps. Otherwise the tap
                            // toggles the id by building a new set.
                            if (id.isNotEmpty()) selectedSet.value = if (id in selectedSet.value) selectedSet.value - id else selectedSet.value + id
                        } else open()
                    },
                    onPlay = { onResume(id, item.title.orEmpty(), item.picUrl.orEmpty(), item.sourceKey.orEmpty()) },
                )
            }
        }
        // The bar appears only in selection mode and sits under the list, which takes the
        // remaining height by weight.
        if (selectionMode.value) {
            // With no selectable ids this is false, so a list whose ids are all empty never shows
            // the select-none label.
            val allSelected = allIds.isNotEmpty() && selectedSet.value.containsAll(allIds)
            SelectionBottomBar(
                itemCount = selectedSet.value.size,
                allSelected = allSelected,
                // The select-all: all ids, or none once all are selected (StateSetUpdater 0).
                onSelectAll = StateSetUpdater(allIds, selectedSet, 0) as () -> Unit,
                // The delete button: asks to confirm a non-empty selection (ResetStateAction 4).
                onDeleteSelected = ResetStateAction(selectedSet, showBatchConfirm, 4) as () -> Unit,
                modifier = Modifier,
            )
        }
    }
}

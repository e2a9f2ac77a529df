/*
 * Bundles several Compose UI callbacks into one Function2 class, and its private caseId picks the
 * branch that invoke runs. Each secondary constructor stores its arguments into the shared slots
 * value0 to value4 in its own order, and each branch casts those slots back to the types it
 * expects, so a constructor's argument order and its branch's casts must be changed together.
 * Branches 0, 2 and 3 lay out a folder picker dialog, a refresh control and download-settings
 * rows. Branch 1 forwards to a context-menu function, branch 4 saves an edited user source, and
 * the default branch launches an error report.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.CloudDownload
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.Wifi
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several UI callbacks share this class; caseId selects which one runs.
class ComposeBlock private constructor(
    private val caseId: Int,
    private val value0: Any?,
    private val value1: Any?,
    private val value2: Any?,
    private val value3: Any?,
    private val value4: MutableState<*>
) : Function2<Any?, Any?, Unit> {
    /**
     * Builds the caseId 4 callback, which saves an edited source: context goes to value0, source
     * to value1, currentKey to value2, scope to value3 and editing to value4. invoke then reads p1
     * as the new title and p2 as the new URL.
     */
    constructor(
        context: Context, source: AttributionEntry, currentKey: String,
        scope: CoroutineScope, editing: MutableState<*>
    ) : this(4, context, source, currentKey, scope, editing)

    /**
     * Builds the caseId 5 callback, which invoke handles in its else branch. scope goes to value0,
     * state to value1, context to value2 and sourceKey to value3, while reporting is put in value4
     * so the branch can clear it.
     */
    constructor(
        reporting: MutableState<*>, scope: CoroutineScope, context: Context,
        sourceKey: String, state: MutableState<*>
    ) : this(5, scope, state, context, sourceKey, reporting)

    /**
     * Builds the caseId 1 callback: modifier goes to value0, content to value1, onDismiss to
     * value2, provider to value3 and state to value4. Note that onDismiss and provider are stored
     * in the opposite order from the parameter list.
     */
    constructor(
        modifier: Modifier, state: MutableState<*>, content: Function2<*, *, *>,
        provider: BasicTextContextMenuProvider, onDismiss: Function0<*>
    ) : this(1, modifier, content, onDismiss, provider, state)

    /**
     * The caller supplies caseId here, and branches 2 and 3 read this layout. first goes to
     * value0, state1 to value1, second to value2, state2 to value3 and state to value4. For branch
     * 2 that means roomId, listState, scope, errorState and loading, in that slot order.
     */
    constructor(
        first: Any?, second: Any?, state: MutableState<*>,
        state1: MutableState<*>, state2: MutableState<*>, caseId: Int
    ) : this(caseId, first, state1, second, state2, state)

    /**
     * Builds the caseId 0 folder picker: folders go to value0, showCreateDialog to value1,
     * onDismiss to value2, onConfirm to value3 and selectedIds to value4.
     */
    constructor(
        folders: List<*>, selectedIds: MutableState<*>, showCreateDialog: MutableState<*>,
        onDismiss: Function0<*>, onConfirm: Function1<*, *>
    ) : this(0, folders, showCreateDialog, onDismiss, onConfirm, selectedIds)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Any caseId other than 0 to 4 falls to the else branch, which reads p1 as a Long and p2
        // as a String.
        when (caseId) {
            0 -> {
                val folders = value0 as List<FavFolder>
                val selectedIds = value4 as MutableState<Set<Any?>>
                val showCreateDialog = value1 as MutableState<Boolean>
                val onDismiss = value2 as () -> Unit
                val onConfirm = value3 as (Set<Any?>) -> Unit
                Box(
                    Modifier.clip(RoundedCornerShape(16.dp)).background(DialogTheme.containerColor)
                        .padding(horizontal = 20.dp, vertical = 18.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            stringResource(R.string.fav_folder_pick_title), color = ThemeColors.textMain,
                            fontSize = 16.sp, fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(Modifier.height(10.dp))
                        // With no folders, a message replaces the list, but the create link and
                        // both buttons are still shown. The user can create a folder, yet cannot
                        // confirm, because nothing can be selected.
                        if (folders.isEmpty()) {
                            Text(
                                stringResource(R.string.fav_folder_pick_empty),
                                color = ThemeColors.subText, fontSize = 13.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp)
                            )
                        } else {
                            // List is capped at 320dp or half the screen height, whichever is smaller
                            val listHeight = minOf(
                                320.dp,
                                (LocalConfiguration.current.screenHeightDp * 0.5f).dp
                            )
                            // For example, a screen that is 560dp tall gives 280dp, which is below
                            // 320dp, so the list scrolls past 280dp. On a 900dp screen the 320dp
                            // cap wins.
                            Column(
                                Modifier.heightIn(max = listHeight).verticalScroll(rememberScrollState())
                            ) {
                                for (folder in folders) {
                                    // selected is worked out for each row during composition, and
                                    // the click handler uses that captured value. A click
                                    // therefore toggles against the set as it was when the row was
                                    // drawn.
                                    val selected = folder.id in selectedIds.value
                                    Row(
                                        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                                            .clickable {
                                                // A new set is assigned rather than changed in
                                                // place, so the state holder sees a different value.
                                                // Starting from {a}, clicking b gives {a, b}, and
                                                // clicking a again afterwards gives {b}.
                                                selectedIds.value = if (selected) {
                                                    selectedIds.value - folder.id
                                                } else {
                                                    selectedIds.value + folder.id
                                                }
                                            }
                                            .padding(horizontal = 8.dp, vertical = 10.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        SelectionCheckbox(selected)
                                        Spacer(Modifier.width(10.dp))
                                        Text(
                                            folder.name, color = ThemeColors.textMain, fontSize = 14.sp,
                                            maxLines = 1, overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                }
                            }
                        }
                        // This only raises showCreateDialog; the code that reads that flag decides
                        // what is shown next.
                        Text(
                            stringResource(R.string.fav_folder_pick_create),
                            color = ThemeColors.red, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                                .clickable { showCreateDialog.value = true }
                                .padding(horizontal = 8.dp, vertical = 10.dp)
                        )
                        Spacer(Modifier.height(14.dp))
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            favDialogButton(
                                stringResource(R.string.action_cancel),
                                primary = false, modifier = Modifier.weight(1f), onClick = onDismiss
                            )
                            // Confirm stays disabled while the set is empty, and when pressed it
                            // hands onConfirm the set as it stands at click time.
                            favDialogButton(
                                stringResource(R.string.fav_folder_pick_confirm),
                                primary = true, modifier = Modifier.weight(1f),
                                enabled = selectedIds.value.isNotEmpty()
                            ) { onConfirm(selectedIds.value) }
                        }
                    }
                }
            }
            1 -> {
                val modifier = value0 as Modifier
                val content = value1 as Function2<*, *, *>
                val provider = value3 as BasicTextContextMenuProvider
                val onDismiss = value2 as Function0<*>
                // Only this branch treats p1 as the Composer and p2 as the change flags. Both are
                // passed on after the other arguments, with the stored state from value4 placed
                // second.
                val composer = p1 as Composer
                val changed = p2 as Int
                PlatformDefaultTextContextMenuProviders_androidKt.e(
                    modifier, value4, content, provider, onDismiss, composer, changed
                )
            }
            2 -> {
                val roomId = value0 as String
                val scope = value2 as CoroutineScope
                val loading = value4 as MutableState<Boolean>
                val listState = value1 as MutableState<*>
                val errorState = value3 as MutableState<*>
                // While loading is true, a small spinner takes the place of the clickable text, so
                // a refresh cannot be started twice from here.
                if (loading.value) {
                    CircularProgressIndicator(
                        Modifier.size(14.dp), color = ThemeColors.accent, strokeWidth = 2.dp
                    )
                } else {
                    // refreshRooms receives the loading, list and error states together, so it can
                    // update all three from one call.
                    Text(
                        "刷新",
                        modifier = Modifier.clip(RoundedCornerShape(50))
                            .clickable { refreshRooms(roomId, scope, loading, listState, errorState) }
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = ThemeColors.subText, fontSize = 12.sp
                    )
                }
            }
            3 -> {
                val context = value0 as Context
                val settings = value2 as State<SettingsSnapshot>
                val showPathPicker = value4 as MutableState<Boolean>
                val showConcurrentPicker = value1 as MutableState<Boolean>
                val showSegmentsPicker = value3 as MutableState<Boolean>
                // The subtitle comes from resolveDownloadPath, which combines the stored path and
                // its label with the context.
                SettingsRow(
                    Icons.Rounded.Folder, Color(0xFFF59E0B), Color(0xFFFEF3C7),
                    stringResource(R.string.settings_download_path),
                    resolveDownloadPath(
                        context, settings.value.downloadPath, settings.value.downloadPathLabel
                    ),
                    onClick = { showPathPicker.value = true }
                )
                HDivider(indent = 54.dp, endIndent = 16.dp)
                // The trailing label is rebuilt from the current settings snapshot on each
                // composition. A click only opens the picker flag.
                SettingsRow(
                    Icons.Rounded.CloudDownload, Color(0xFF10B981), Color(0xFFD1FAE5),
                    stringResource(R.string.settings_download_concurrent),
                    trailing = { ConcurrentCountLabel(settings.value) },
                    onClick = { showConcurrentPicker.value = true }
                )
                HDivider(indent = 54.dp, endIndent = 16.dp)
                SettingsRow(
                    Icons.Rounded.Bolt, Color(0xFFF59E0B), Color(0xFFFEF3C7),
                    stringResource(R.string.settings_download_segments),
                    stringResource(R.string.settings_download_segments_sub),
                    trailing = { SegmentCountLabel(settings.value) },
                    onClick = { showSegmentsPicker.value = true }
                )
                HDivider(indent = 54.dp, endIndent = 16.dp)
                // The switch shows settings.value.downloadWifiOnly, and a change goes to
                // AppSettings with the context rather than to local state, so its position follows
                // what settings later holds.
                SettingsSwitchRow(
                    Icons.Rounded.Wifi, Color(0xFF4A8FFF), Color(0xFFDCEBFF),
                    stringResource(R.string.settings_download_wifi_only),
                    stringResource(R.string.settings_download_wifi_only_sub),
                    settings.value.downloadWifiOnly,
                    onChange = { AppSettings.INSTANCE.setDownloadWifiOnly(context, it) }
                )
            }
            4 -> {
                val context = value0 as Context
                val source = value1 as AttributionEntry
                val currentKey = value2 as String
                val scope = value3 as CoroutineScope
                val editing = value4 as MutableState<Any?>
                val title = p1 as String
                val url = p2 as String
                val oldKey = source.key
                val trimmedUrl = url.trim()
                if (!trimmedUrl.startsWith("http://", true) && !trimmedUrl.startsWith("https://", true)) {
                    ToastUtils.show(
                        context, context.getString(R.string.source_config_add_invalid_url), false
                    ); editing.value = null; return
                }
                val appContext = context.applicationContext
                // The updated list is read through UserSourceStore and written back to these
                // preferences under "list" further down.
                val prefs = appContext.getSharedPreferences("user_sources", Context.MODE_PRIVATE)
                val sources = UserSourceStore.load(appContext).toMutableList()
                // The entry is found by the key it had before the edit. If it is no longer stored,
                // nothing is saved.
                val index = sources.indexOfFirst { it.key == oldKey }
                if (index < 0) {
                    ToastUtils.show(
                        context, context.getString(R.string.source_config_add_invalid_url), false
                    ); editing.value = null; return
                }
                // A URL already used by another entry, compared without case, is rejected; the
                // entry's own current URL is allowed.
                if (sources.any { it.key != oldKey && it.codeUrl.equals(trimmedUrl, true) }) {
                    ToastUtils.show(
                        context, context.getString(R.string.source_config_add_invalid_url), false
                    ); editing.value = null; return
                }
                val oldSource = sources[index]
                val name = title.trim().takeIf { it.isNotBlank() } ?: runCatching {
                    URI(trimmedUrl).host
                }.getOrNull() ?: "user-source"
                // The old key is kept, so the entry keeps its position and identity in the list.
                sources[index] = AttributionEntry(oldSource.key, name, trimmedUrl)
                // apply writes asynchronously, so the preference file may not be updated yet when
                // the reload below starts.
                prefs.edit().putString("list", UserSourceStore.toJson(sources)).apply()
                // The repository is only touched when the trimmed URL differs from the source's
                // stored codeUrl. A title-only edit skips the removal and reload.
                if (url.trim() != source.codeUrl.trim()) {
                    // A failing removal is ignored, so the reload task is still launched.
                    runCatching { SourceManager.getRepository(context).remove(oldKey) }
                    // When the edited source is the active one (oldKey equals currentKey),
                    // AddSourceTask reloads it; otherwise UpdateSourceTask gets the source as it
                    // is after the edit.
                    if (oldKey == currentKey) scope.launch(
                        block = AddSourceTask(context)
                    ) else scope.launch(block = UpdateSourceTask(context, sources[index]))
                }
                // The change counter is bumped on every successful save, including saves that
                // change only the title.
                SourceManager.incrementChangeCounter()
                // editing is cleared on this success path and on every early return above.
                ToastUtils.show(context, "已保存", false); editing.value = null
            }
            else -> {
                val scope = value0 as CoroutineScope
                val context = value2 as Context
                val sourceKey = value3 as String
                val state = value1 as MutableState<*>
                val componentId = p1 as Long
                val reason = p2 as String
                (value4 as MutableState<Boolean>).value = false
                // The task receives state, so it can record its outcome there after the launch
                // returns.
                scope.launch(
                    block = ReportErrorTask(context, sourceKey, componentId, reason, state)
                )
            }
        }
    }
}

/*
 * Builds the settings page in Compose: a scrolling list of rows showing values read from
 * AppSettings.settingsFlow and SettingsExtras.state, with switches that call setting updaters
 * through runGuarded. Most value rows only set a remembered boolean; the blocks after the page
 * body check those flags and compose a PickerSheet, the cache sheet or DownloadPathSheet. A picker
 * returns the chosen option's string key, which most callers convert to the setting's type before
 * clearing their own flag, because PickerSheet never closes itself. resolveDownloadPath and
 * downloadPathLabel turn the stored download path, either a content URI or a mode word, into the
 * text shown in the row and the sheet.
 */
@file:JvmName("SettingsScreenKt")

package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.shell.guard.R

import java.io.File

/**
 * Single-choice bottom sheet. Options are value-to-label pairs. A row is marked when its value
 * string equals selected, so callers must build keys the same way they stringify the current
 * setting. Tapping a row only calls onSelect; closing the sheet is left to the caller's flag. An
 * empty list shows just the title. Duplicate values are all marked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("pickerSheet")
fun PickerSheet(
    title: String,
    options: List<Pair<String, String>>,
    selected: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping half
    // way.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ThemeColors.getBackground(),
        dragHandle = {
            Box(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .width(40.dp)
                    .height(4.dp)
                    .background(ThemeColors.getTextHint().copy(alpha = 0.4f), RoundedCornerShape(2.dp))
            )
        },
    ) {
        // Title first, then one clickable row per option in list order.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, color = ThemeColors.getTextTitle(), fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp))
            // Pairs are destructured as (value, label): value is what onSelect receives, label is
            // only displayed.
            options.forEach { (value, label) ->
                val isSel = value == selected
                // The whole row width is the touch target, and the padding sits inside the
                // clickable area so it also responds to taps.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(value) }.padding(horizontal = 12.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the label take the remaining width, which pushes the check
                    // icon to the right edge.
                    Text(label, color = if (isSel) ThemeColors.getSelectedText() else ThemeColors.getTextTitle(), fontSize = 14.sp, fontWeight = if (isSel) FontWeight.SemiBold else FontWeight.Normal, modifier = Modifier.weight(1f))
                    // The check icon is decorative, so it has no content description; the
                    // highlighted text colour also marks the choice.
                    if (isSel) Icon(Icons.Filled.Check, contentDescription = null, tint = ThemeColors.getSelectedText(), modifier = Modifier.size(18.dp))
                }
            }
        }
    }
}

/**
 * Drops the fraction when the value is whole. For 2f, s.toLong() is 2 and 2.0 equals s, giving
 * "2x". For 1.25f the test fails and the float's own text gives "1.25x".
 */
fun formatSpeed(s: Float): String = if (s == s.toLong().toFloat()) "${s.toLong()}x" else "${s}x"

// 将下载路径设置解析为可读的文件系统路径；SAF 目录 URI 按 docId 推断，推断不出时退回到目录名
fun resolveDownloadPath(ctx: Context, path: String, label: String): String {
    // SAF tree URIs carry no file path, so it is rebuilt from the document id in the URI's last
    // segment.
    if (path.startsWith("content://")) {
        // A URI that fails to parse becomes null, giving an empty docId. That case falls through
        // to the label or raw-path branches below.
        val uri = runCatching { Uri.parse(path) }.getOrNull()
        // For a document id such as "primary:Movies", volume becomes "primary" and rel becomes
        // "Movies".
        val docId = uri?.lastPathSegment.orEmpty()
        // The "" default means an id without a colon gives blank volume and rel, so neither
        // storage branch matches.
        val volume = docId.substringBefore(':', "")
        val rel = docId.substringAfter(':', "")
        // Branches are tried in order: primary storage, another named volume, then the stored
        // label with the raw URI, and finally the raw string itself.
        return when {
            // "primary:Movies" resolves to /storage/emulated/0/Movies.
            volume == "primary" && rel.isNotBlank() -> "/storage/emulated/0/$rel"
            // A volume id V with path P resolves to /storage/V/P.
            volume.isNotBlank() && rel.isNotBlank() -> "/storage/$volume/$rel"
            // The label is shown as a folder under primary storage, with the raw URI appended in
            // parentheses after two spaces.
            label.isNotBlank() -> "/storage/emulated/0/$label  ($path)"
            else -> path
        }
    }
    // "external_pub" means a folder named by DownloadTasks.appFolderName inside the public
    // Downloads directory.
    if (path == "external_pub") {
        val publicDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DownloadTasks.appFolderName(ctx))
        // The /storage/self/primary prefix is rewritten to /storage/emulated/0 so both storage
        // branches display the same form of path.
        return publicDir.absolutePath?.replace("/storage/self/primary", "/storage/emulated/0")
            ?: "/storage/emulated/0/Download/${DownloadTasks.appFolderName(ctx)}"
    }
    // external_app：app 专属外部目录
    val appDir = ctx.getExternalFilesDir("downloads") ?: File(ctx.filesDir, "downloads")
    // Any other path value is treated as the app-specific external directory. getExternalFilesDir
    // can return null when external storage is unavailable, in which case the line above uses
    // downloads under the internal files directory.
    return appDir.absolutePath?.replace("/storage/self/primary", "/storage/emulated/0")
        ?: "/storage/emulated/0/Download/${DownloadTasks.appFolderName(ctx)}"
}

/**
 * Short name of the download location. It is composable because it reads string resources, so it
 * can only be called during composition.
 */
@Composable
private fun downloadPathLabel(path: String, storedLabel: String): String = when {
    // A SAF path shows the user's stored label. A blank label falls back to the app-directory
    // wording.
    path.startsWith("content://") -> storedLabel.ifBlank { stringResource(R.string.settings_path_external_app) }
    path == "external_pub" -> stringResource(R.string.settings_path_external_pub)
    else -> stringResource(R.string.settings_path_external_app)
}

/** 下载路径面板：显示当前路径名称、解析出的文件系统路径和说明，可更换路径或恢复默认 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("downloadPathSheet")
fun DownloadPathSheet(
    path: String,
    storedLabel: String,
    onDismiss: () -> Unit,
    onPick: () -> Unit,
    onReset: () -> Unit,
) {
    // The current Context drives both path resolution and the package name or folder name inserted
    // in the detail text.
    val ctx = LocalContext.current
    // desc is the short name, resolved is the file-system path, and detail is the explanation
    // below them.
    val desc = downloadPathLabel(path, storedLabel)
    val isSaf = path.startsWith("content://")
    // Resolution runs again only when path or storedLabel changes, not on every recomposition.
    val resolved = remember(path, storedLabel) { resolveDownloadPath(ctx, path, storedLabel) }
    // The explanation follows the same three-way split as resolveDownloadPath: SAF URI, public
    // Downloads, anything else.
    val detail = when {
        isSaf -> stringResource(R.string.settings_path_saf_detail)
        path == "external_pub" -> stringResource(R.string.settings_path_external_pub_detail, DownloadTasks.appFolderName(ctx))
        else -> stringResource(R.string.settings_path_external_app_detail, ctx.packageName)
    }
    // Same sheet shell and drag handle as PickerSheet, so the two look alike.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ThemeColors.getBackground(),
        dragHandle = {
            Box(
                modifier = Modifier.padding(vertical = 10.dp).width(40.dp).height(4.dp)
                    .background(ThemeColors.getTextHint().copy(alpha = 0.4f), RoundedCornerShape(2.dp))
            )
        },
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.settings_default_download_path), color = ThemeColors.getTextTitle(),
                fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp))
            Text(desc, color = ThemeColors.getSelectedText(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(horizontal = 4.dp))
            Text(resolved, color = ThemeColors.getTextTitle(), fontSize = 13.sp,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp))
            Spacer(modifier = Modifier.height(6.dp))
            Text(detail, color = ThemeColors.getTextGray(), fontSize = 12.sp,
                lineHeight = 18.sp, modifier = Modifier.padding(horizontal = 4.dp))
            Spacer(modifier = Modifier.height(10.dp))
            // 「更换路径」与「恢复默认」
            Row(modifier = Modifier.fillMaxWidth()) {
                // "Change" gets the weighted, filled button. "Reset" is a plain text link at its
                // natural width.
                Box(
                    modifier = Modifier.weight(1f).clip(RoundedCornerShape(10.dp))
                        .background(ThemeColors.getSelectedBackground(ThemeColors2.LOCAL_SCHEME.current.isDark), RoundedCornerShape(10.dp))
                        .clickable { onPick() }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(stringResource(R.string.settings_download_path_change), color = ThemeColors.getSelectedText(),
                        fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
                Spacer(Modifier.width(8.dp))
                // onReset is invoked as given; whether the sheet closes afterwards is up to that
                // callback.
                Text(stringResource(R.string.settings_download_path_reset_default), color = ThemeColors.getTextGray(),
                    fontSize = 12.sp,
                    modifier = Modifier.clickable { onReset() }.padding(horizontal = 10.dp, vertical = 10.dp))
            }
            // 底部安全区留白，避免贴到系统导航条
            Spacer(Modifier.navigationBarsPadding().height(28.dp))
        }
    }
}

/** 设置页。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    // ctx is captured by the update lambdas and the download-path resolution below.
    val ctx = LocalContext.current
    // 订阅设置 Flow，页面始终显示当前设置
    val settingsState = AppSettings.settingsFlow.collectAsStateWithLifecycle()
    // settingsState is kept as a State object because it is handed whole to
    // DownloadConcurrencyChangeHandler; settings is the read-through view used by the rows.
    val settings by settingsState
    // Switch states such as download, gestures, secure mode, test URL and source mode come from
    // SettingsExtras rather than AppSettings.
    val extras by SettingsExtras.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so loading is requested once when the screen enters composition. The rows
    // show whatever SettingsExtras.state holds until then.
    LaunchedEffect(Unit) { SettingsExtras.ensureLoaded(ctx) }
    // Intercepts system back while this screen is composed and routes it to onBack through
    // runGuarded.
    BackHandler {
        runGuarded {
            onBack()
        }
    }

    // Several flags are kept as MutableState objects, not only delegated vars, so the state itself
    // can be passed to handler classes that receive it.
    val concurrentiesOpenState = remember { mutableStateOf(false) }
    var concurrentiesOpen by concurrentiesOpenState
    val segmentsOpenState = remember { mutableStateOf(false) }
    var segmentsOpen by segmentsOpenState
    var speedOpen by remember { mutableStateOf(false) }
    var longPressOpen by remember { mutableStateOf(false) }
    var doubleTapOpen by remember { mutableStateOf(false) }
    var cacheSheetOpen by remember { mutableStateOf(false) }
    var historyOpen by remember { mutableStateOf(false) }
    // Controls DownloadPathSheet. It is also passed to the reset callback below.
    val downloadPathSheetOpenState = remember { mutableStateOf(false) }
    var downloadPathSheetOpen by downloadPathSheetOpenState
    var playerEngineSheetOpen by remember { mutableStateOf(false) }
    var searchThreadsOpen by remember { mutableStateOf(false) }

    // 通过系统目录选择器（SAF 目录树）选择下载目录
    val downloadPathPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        runGuarded { updateSettingDownloadPath(ctx, uri) }
    }

    // The outer column stacks the scrolling settings list, then a section-coloured bar and the
    // GithubLink.
    ThemedBackground(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
        // Only this inner column scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // Opens the cache-management sheet rather than a separate screen.
            settingsRow(iconResId = R.drawable.ic_local_library, title = stringResource(R.string.settings_cache_manage), onClick = { cacheSheetOpen = true })

            // This row has no click action; only the switch changes anything, and it writes
            // through updateSettingDownloadLocalEnabled.
            settingsRow(
                iconResId = R.drawable.ic_setting_theme,
                title = stringResource(R.string.settings_default_download_path),
                showChevron = false,
                trailing = {
                    Switch(
                        checked = extras.downloadLocalEnabled,
                        onCheckedChange = { runGuarded { updateSettingDownloadLocalEnabled(ctx, it) } },
                        colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack),
                    )
                },
            )

            // The description prefers the stored label. When it is empty, downloadPathLabel gets a
            // blank label, so a SAF path then shows the app-directory wording.
            settingsRow(
                iconResId = R.drawable.ic_setting_theme,
                title = stringResource(R.string.settings_download_path_select),
                desc = settings.downloadPathLabel.ifEmpty { downloadPathLabel(settings.downloadPath, "") },
                showChevron = false,
                onClick = { downloadPathSheetOpen = true },
            )

            // Retention days map to text. 0 is shown as keep forever, and any value other than 0,
            // 7 or 30 is shown with the 90-day text.
            settingsRow(
                iconResId = R.drawable.ic_no_history,
                title = stringResource(R.string.settings_history_retention),
                desc = when (settings.historyRetentionDays) {
                    0 -> stringResource(R.string.settings_retention_forever)
                    7 -> stringResource(R.string.settings_retention_7d)
                    30 -> stringResource(R.string.settings_retention_30d)
                    else -> stringResource(R.string.settings_retention_90d)
                },
                onClick = { historyOpen = true },
            )

            // Only MPV gets its own short name. Every other engine value is shown as the exo name.
            settingsRow(
                iconResId = R.drawable.ic_video_play,
                title = stringResource(R.string.settings_player_engine),
                // 显示当前内核（exo/mpv 短名）
                desc = when (settings.playerEngine) {
                    EngineKind.MPV -> stringResource(R.string.settings_player_engine_mpv_short)
                    else -> stringResource(R.string.settings_player_engine_exo_short)
                },
                onClick = { playerEngineSheetOpen = true },
            )

            // Shows the raw number; the picker below limits the choice to 1 through 5.
            settingsRow(iconResId = R.drawable.ic_setting_theme, title = stringResource(R.string.settings_download_concurrent), desc = settings.downloadConcurrent.toString(), onClick = { concurrentiesOpen = true })

            // Values of 1 or below are shown as "1" with an off marker, so 0 displays the same as
            // 1.
            settingsRow(iconResId = R.drawable.ic_setting_theme, title = stringResource(R.string.settings_download_segments), desc = if (settings.downloadSegments <= 1) "1（关闭）" else settings.downloadSegments.toString(), onClick = { segmentsOpen = true })

            // Both speed rows format through formatSpeed, so 1.0 shows as "1x".
            settingsRow(iconResId = R.drawable.ic_setting_theme, title = stringResource(R.string.settings_default_speed), desc = formatSpeed(settings.defaultSpeed), onClick = { speedOpen = true })

            settingsRow(iconResId = R.drawable.ic_setting_theme, title = stringResource(R.string.settings_long_press_speed), desc = formatSpeed(settings.longPressSpeed), onClick = { longPressOpen = true })

            settingsRow(iconResId = R.drawable.ic_setting_theme, title = stringResource(R.string.settings_double_tap_seek), desc = stringResource(R.string.settings_double_tap_seek_option, settings.doubleTapSeekSec), onClick = { doubleTapOpen = true })

            // The gesture switches write through their own updaters and read their state from
            // extras.
            settingsRow(
                iconResId = R.drawable.ic_setting_theme,
                title = stringResource(R.string.settings_gesture_left_right),
                desc = stringResource(R.string.settings_gesture_left_right_desc),
                showChevron = false,
                trailing = {
                    Switch(checked = extras.gestureLeftRightEnabled, onCheckedChange = { runGuarded { updateSettingGestureLeftRightEnabled(ctx, it) } }, colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack))
                },
            )

            settingsRow(
                iconResId = R.drawable.ic_setting_theme,
                title = stringResource(R.string.settings_gesture_up_down),
                desc = stringResource(R.string.settings_gesture_up_down_desc),
                showChevron = false,
                trailing = {
                    Switch(checked = extras.gestureUpDownEnabled, onCheckedChange = { runGuarded { updateSettingGestureUpDownEnabled(ctx, it) } }, colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack))
                },
            )

            // Number of search threads; the picker offers 1 through 5.
            settingsRow(iconResId = R.drawable.ic_setting_theme, title = stringResource(R.string.settings_search_threads), desc = settings.searchThreads.toString(), onClick = { searchThreadsOpen = true })

            // Background play is read from AppSettings, unlike most other switches here, which
            // read extras.
            settingsRow(
                iconResId = R.drawable.ic_setting_theme,
                title = stringResource(R.string.settings_background_play),
                desc = stringResource(R.string.settings_background_play_desc),
                showChevron = false,
                trailing = {
                    Switch(checked = settings.backgroundPlay, onCheckedChange = { runGuarded { updateSettingBackgroundPlayEnabled(ctx, it) } }, colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack))
                },
            )

            // Tablets only, as the orientation it asks for is applied on tablets alone (SettingsActionHandler 20).
            if (remember { FlowUtils.isTablet(ctx) }) settingsRow(
                iconResId = R.drawable.ic_setting_theme,
                title = stringResource(R.string.settings_tablet_force_landscape),
                desc = stringResource(R.string.settings_tablet_force_landscape_sub),
                showChevron = false,
                trailing = {
                    Switch(checked = settings.tabletForceLandscape, onCheckedChange = { runGuarded { SettingsActionHandler(ctx, 20).invoke(it) } }, colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack))
                },
            )

            // Secure mode reads from extras and writes through updateSettingSecureEnabled.
            settingsRow(
                iconResId = R.drawable.ic_setting_theme,
                title = stringResource(R.string.settings_secure),
                desc = stringResource(R.string.settings_secure_disc),
                showChevron = false,
                trailing = {
                    Switch(checked = extras.secureEnabled, onCheckedChange = { runGuarded { updateSettingSecureEnabled(ctx, it) } }, colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack))
                },
            )

            // Display-only row: no click action and no trailing control.
            settingsRow(iconResId = R.drawable.ic_network_base_url, title = stringResource(R.string.settings_network_config), desc = stringResource(R.string.settings_base_client), showChevron = false)

            // The test base URL switch reads extras.testBaseUrlEnabled.
            settingsRow(iconResId = R.drawable.ic_network_development, title = stringResource(R.string.settings_network_test_base), desc = stringResource(R.string.settings_network_test_base_desc), showChevron = false, trailing = {
                Switch(checked = extras.testBaseUrlEnabled, onCheckedChange = { runGuarded { updateSettingTestBaseUrlEnabled(ctx, it) } }, colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack))
            })

            // "base" and "all" get their own text; any other mode string is described with the
            // raw-mode text.
            val modeDesc = when (extras.miSourceMode) {
                "base" -> stringResource(R.string.settings_source_mode_base)
                "all" -> stringResource(R.string.settings_source_mode_all)
                else -> stringResource(R.string.settings_source_mode_raw)
            }
            // Two controls on one row: the switch toggles the source on or off, while tapping
            // elsewhere on the row cycles the mode.
            settingsRow(iconResId = R.drawable.ic_network_mi_source, title = stringResource(R.string.settings_mi_source), desc = modeDesc, trailing = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Switch(checked = extras.miSourceEnabled, onCheckedChange = { runGuarded { updateSettingMiSourceEnabled(ctx, it) } }, colors = SwitchDefaults.colors(checkedThumbColor = ThemeColors.switchThumb, checkedTrackColor = ThemeColors.switchTrack))
                    Spacer(modifier = Modifier.width(8.dp))
                    // The chevron is drawn by hand because the trailing content replaces the row's
                    // own chevron.
                    Icon(Icons.Filled.ChevronRight, contentDescription = null, tint = ThemeColors.getChevronGray(), modifier = Modifier.size(18.dp))
                }
            }, onClick = {
                // 依次切换到下一个源模式
                val modes = listOf(SourceMode.RAW, SourceMode.BASE, SourceMode.ALL)
                val idx = modes.indexOfFirst { it.value == extras.miSourceMode }.coerceAtLeast(0)
                runGuarded { updateSettingMiSourceMode(ctx, modes[(idx + 1) % modes.size].value) }
            })

            // Bottom padding at the end of the scrolling list.
            Spacer(modifier = Modifier.height(20.dp))
        }
        // Sits outside the scrolling column, so it follows the list rather than scrolling with its
        // rows.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(ThemeColors.getSections()),
        )
        // Last item in the outer column, with 24 dp below it.
        GithubLink(modifier = Modifier.padding(bottom = 24.dp))
    }
    }

    // The sheet blocks below are composed after the page body, each only while its flag is true.
    if (concurrentiesOpen) {
        // Key and label are both the plain numeral, so "3" matches downloadConcurrent.toString()
        // for a value of 3.
        val options = (1..5).map { it.toString() to it.toString() }
        PickerSheet(title = stringResource(R.string.settings_download_concurrent), options = options, selected = settings.downloadConcurrent.toString(), onDismiss = { concurrentiesOpen = false }, onSelect = { runGuarded { DownloadConcurrencyChangeHandler(ctx, settingsState, concurrentiesOpenState, 0).invoke(it) } })
    }

    // Segments share the handler class with concurrency; the final argument and the open-state
    // passed in differ.
    if (segmentsOpen) {
        // Keys "1" to "8". Only key "1" gets the off label, matching the row text above.
        val options = (1..8).map { it.toString() to if (it == 1) "1（关闭）" else it.toString() }
        PickerSheet(title = stringResource(R.string.settings_download_segments), options = options, selected = settings.downloadSegments.toString(), onDismiss = { segmentsOpen = false }, onSelect = { runGuarded { DownloadConcurrencyChangeHandler(ctx, settingsState, segmentsOpenState, 1).invoke(it) } })
    }

    if (speedOpen) {
        // Keys are Float.toString() values such as "1.0" or "1.25", so they match
        // defaultSpeed.toString() for the same float; labels use formatSpeed.
        val options = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f, 2.5f, 3f).map { it.toString() to formatSpeed(it) }
        PickerSheet(title = stringResource(R.string.settings_default_speed), options = options, selected = settings.defaultSpeed.toString(), onDismiss = { speedOpen = false }, onSelect = { runGuarded { updateSettingDefaultSpeed(ctx, it.toDouble()); speedOpen = false } })
    }

    // Long-press speeds run from 1.5x to 4x, with keys and labels built the same way as the
    // default speed.
    if (longPressOpen) {
        val options = listOf(1.5f, 2f, 2.5f, 3f, 3.5f, 4f).map { it.toString() to formatSpeed(it) }
        PickerSheet(title = stringResource(R.string.settings_long_press_speed), options = options, selected = settings.longPressSpeed.toString(), onDismiss = { longPressOpen = false }, onSelect = { runGuarded { updateSettingLongPressSpeed(ctx, it.toDouble()); longPressOpen = false } })
    }

    // Seek options are in seconds. The key is the plain number, and the label fills it into a
    // format string.
    if (doubleTapOpen) {
        // The key is parsed with toLong on selection, so only these numeric strings reach the
        // updater.
        val options = listOf(5, 10, 15, 30).map { it.toString() to stringResource(R.string.settings_double_tap_seek_option, it) }
        PickerSheet(title = stringResource(R.string.settings_double_tap_seek), options = options, selected = settings.doubleTapSeekSec.toString(), onDismiss = { doubleTapOpen = false }, onSelect = { runGuarded { updateSettingDoubleTapSeekSec(ctx, it.toLong()); doubleTapOpen = false } })
    }

    // Hosts cacheManageScreen inside a sheet with the same shell as the pickers.
    if (cacheSheetOpen) {
        ModalBottomSheet(onDismissRequest = { cacheSheetOpen = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), containerColor = ThemeColors.getBackground(), dragHandle = { Box(modifier = Modifier.padding(vertical = 10.dp).width(40.dp).height(4.dp).background(ThemeColors.getTextHint().copy(alpha = 0.4f), RoundedCornerShape(2.dp))) }) {
            Box(modifier = Modifier.fillMaxWidth().padding(paddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp))) {
                // Sheet mode with no view model. The screen's own back action only clears the flag
                // that closes this sheet.
                cacheManageScreen(mainViewModel = null, isSheet = true, onBack = { runGuarded { cacheSheetOpen = false } })
            }
        }
    }

    // Keys are the day counts as strings, and 0 means keep forever.
    if (historyOpen) {
        // Key strings must match historyRetentionDays.toString() for the check mark to show.
        val options = listOf("0" to stringResource(R.string.settings_retention_forever), "7" to stringResource(R.string.settings_retention_7d), "30" to stringResource(R.string.settings_retention_30d), "90" to stringResource(R.string.settings_retention_90d))
        PickerSheet(title = stringResource(R.string.settings_history_retention), options = options, selected = settings.historyRetentionDays.toString(), onDismiss = { historyOpen = false }, onSelect = { runGuarded { updateSettingHistoryRetentionDays(ctx, it.toLong()); historyOpen = false } })
    }

    // Keys "exo" and "mpv" are compared with playerEngine.key to mark the current engine.
    if (playerEngineSheetOpen) {
        val options = listOf("exo" to stringResource(R.string.settings_player_engine_exo_short), "mpv" to stringResource(R.string.settings_player_engine_mpv_short))
        PickerSheet(
            title = stringResource(R.string.settings_player_engine),
            options = options,
            selected = settings.playerEngine.key,
            onDismiss = { playerEngineSheetOpen = false },
            onSelect = { runGuarded {
                // The key string is mapped back to an EngineKind before it is stored.
                val picked = EngineKind.fromKey(it)
                updateSettingPlayerEngine(ctx, picked)
                playerEngineSheetOpen = false
            } },
        )
    }

    // Same 1 to 5 numeral options as concurrency, but the chosen key goes through toLong to
    // updateSettingSearchThreads.
    if (searchThreadsOpen) {
        val options = (1..5).map { it.toString() to it.toString() }
        PickerSheet(title = stringResource(R.string.settings_search_threads), options = options, selected = settings.searchThreads.toString(), onDismiss = { searchThreadsOpen = false }, onSelect = { runGuarded { updateSettingSearchThreads(ctx, it.toLong()); searchThreadsOpen = false } })
    }

    // Passes both the raw path and the stored label, so the sheet can resolve and name the
    // location itself.
    if (downloadPathSheetOpen) {
        // onPick launches the folder picker with no starting location and then closes the sheet.
        // The picker's result arrives later in downloadPathPicker's callback, after the sheet is
        // already gone.
        DownloadPathSheet(
            path = settings.downloadPath,
            storedLabel = settings.downloadPathLabel,
            onDismiss = { downloadPathSheetOpen = false },
            onPick = { downloadPathPicker.launch(null); runGuarded { downloadPathSheetOpen = false } },
            onReset = { runGuarded { AdsActionCallback(ctx, downloadPathSheetOpenState, 7).invoke() } },
        )
    }
}

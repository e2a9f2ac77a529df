/*
 * Lists the sources, switches between them, removes them, adds them and tests them. Every change
 * runs on the IO dispatcher and then bumps SourceManager's change counter. The screen collects
 * that counter and reloads both the source list and the active key whenever it changes. A test run
 * hands the shared isTesting and testResults holders to SourceTestJob, and each row reads its
 * result by source key. The add sheet only gathers a name and a URL and passes them to
 * SourceAddCoroutine. The status icon is a standalone composable that takes the same result type.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material.icons.rounded.Info
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sources: every known source with the active one marked; a tap makes a source active, a
 * user-added one can be removed (the active one gives way to the first other), and "添加" adds one by its script URL.
 */
@Composable
fun SourceConfigScreen(onBack: () -> Unit) {
    // The context is captured once and reused by the IO reads, the repository calls, the toast and
    // the add coroutine.
    val context = LocalContext.current
    // Coroutines launched here belong to this composition, so they are cancelled if the screen
    // leaves it.
    val scope = rememberCoroutineScope()
    // Re-read whenever the sources change (added, removed, switched).
    val version by SourceManager.changeCounterFlow.collectAsState()
    // Starts empty, so the first frames show no rows until the IO load below fills it in.
    val sources = remember { mutableStateOf(emptyList<ItemModel>()) }
    // While this is null, no row matches it, so nothing is marked as in use.
    val activeKey = remember { mutableStateOf<String?>(null) }
    // Keyed on the counter value: each bump cancels any load still running and starts a fresh one.
    LaunchedEffect(version) {
        // Both the list and the active key are read off the main thread, inside one block, before
        // either state is used.
        withContext(Dispatchers.IO) {
            sources.value = SourceManager.getAllSources(context)
            activeKey.value = SourceManager.getCurrentSourceKey(context)
        }
    }
    // While true, the add sheet at the end of this function is composed. Dismissing or confirming
    // the sheet sets it back to false.
    val showAdd = remember { mutableStateOf(false) }
    // The source test (SourceTestJob): every source's script is loaded and asked for its home.
    val isTesting = remember { mutableStateOf(false) }
    // Results are stored by source key and are not cleared on reload. A removed source's result
    // simply stops being looked up.
    val testResults = remember { mutableStateOf<Map<String, SourceResult>>(emptyMap()) }
    // The system back gesture goes to the same onBack as the header's back control.
    BackHandler { onBack() }
    ThemedBackground(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            PageHeader.SimplePageHeader(stringResource(R.string.source_config_title), onBack) {
                // The label reads isTesting on every recomposition, so it flips back only when
                // SourceTestJob resets that shared state.
                Text(
                    if (isTesting.value) "测试中…" else "测试", color = ThemeColors.getRed(), fontSize = 14.sp,
                    modifier = Modifier.clickable {
                        // Ignore taps while a test is already running.
                        if (!isTesting.value) {
                            // With no sources, a toast is shown instead of launching a job that
                            // would have nothing to probe.
                            if (sources.value.isEmpty()) AppHelper.showToast(context, "请先添加数据源再测试", false)
                            else scope.launch { SourceTestJob(sources.value, context, isTesting, testResults).run() }
                        }
                    }.padding(horizontal = 12.dp, vertical = 6.dp),
                )
                // This button only opens the sheet; the actual add happens in the sheet's confirm
                // callback below.
                Text(
                    "添加", color = ThemeColors.getRed(), fontSize = 14.sp,
                    modifier = Modifier.clickable { showAdd.value = true }.padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
            // The list fills the rest of the column below the header, with 8 dp between rows.
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Rows are keyed by source key so they keep their identity across reloads.
                // LazyColumn rejects duplicate keys, so every key in the list must be unique.
                items(sources.value, key = { it.key }) { source ->
                    SourceRow(
                        source = source,
                        active = source.key == activeKey.value,
                        removable = source.key.startsWith("user_"),
                        result = testResults.value[source.key],
                        onSelect = {
                            scope.launch {
                                // The switch finishes on IO before the counter is bumped, so the
                                // reload it triggers already sees the new active key.
                                withContext(Dispatchers.IO) { SourceManager.getRepository(context).switchTo(source.key) }
                                SourceManager.incrementChangeCounter()
                            }
                        },
                        onRemove = {
                            scope.launch {
                                // The delete (RefreshAction 13): the active source gives way to the first other one.
                                val next = if (source.key == activeKey.value) sources.value.firstOrNull { it.key != source.key }?.key else null
                                // The source is removed first and the replacement is switched to
                                // after, both in one IO block. For example, removing the active
                                // user_x from [a, user_x] makes a active. If next is null (the
                                // source was not active, or no other source exists), no switch
                                // happens.
                                withContext(Dispatchers.IO) {
                                    SourceManager.getRepository(context).removeSource(source.key)
                                    if (next != null) SourceManager.getRepository(context).switchTo(next)
                                }
                                // The counter bump starts the reload that drops the removed row
                                // and moves the "in use" mark.
                                SourceManager.incrementChangeCounter()
                            }
                        },
                    )
                }
            }
        }
    }
    // Both callbacks close the sheet first, so the sheet is gone before the add work starts.
    if (showAdd.value) {
        AddSourceSheet({ showAdd.value = false }, { n, u ->
            showAdd.value = false
            // The source add runs as a suspend lambda, with this launched coroutine's scope as its
            // receiver.
            scope.launch { SourceAddCoroutine(context, n, u)(this) }
        })
    }
}

/**
 * The add-source sheet (AddSourceSheetContent): name, URL with its origin, cancel and add; the
 * fields start from initialName/initialUrl, and isEdit titles it as an edit.
 */
@Composable
fun AddSourceSheet(onDismiss: () -> Unit, onConfirm: (String, String) -> Unit, initialName: String = "", initialUrl: String = "", isEdit: Boolean = false) {
    // remember has no keys, so initialName and initialUrl are read only when the sheet first
    // composes; later changes to them are ignored.
    val name = remember { mutableStateOf(initialName) }
    val url = remember { mutableStateOf(initialUrl) }
    // The keyboard controller can be null, and it is handed to the content as is.
    val keyboard = LocalSoftwareKeyboardController.current
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ThemeBackgrounds.themedSurfaceOpaque()) {
        // The confirm button's enabled flag is computed here from the URL alone: a blank URL
        // disables it, while an empty name does not. The content lambda is called directly with
        // the current composer and a changed mask of 0.
        AddSourceSheetContent(isEdit, name, url, onDismiss, keyboard, onConfirm, url.value.isNotBlank()).invoke(this, currentComposer, 0)
    }
}

/**
 * One source card: its name, an optional description and last test line, an "in use" mark when
 * active, and a delete action when removable.
 */
@Composable
fun SourceRow(source: ItemModel, active: Boolean, removable: Boolean, result: SourceResult?, onSelect: () -> Unit, onRemove: () -> Unit) {
    // The whole card selects the source. The delete text has its own clickable, which takes its
    // taps, so tapping delete calls only onRemove.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (active) ThemeColors.getRedSoft() else ThemeBackgrounds.themedSurface())
            .clickable(onClick = onSelect).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f makes the text column take all the width left over, which pushes the mark and
        // the delete action to the end edge.
        Column(Modifier.weight(1f)) {
            Text(source.name, color = ThemeColors.getTextMain(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A blank description is left out along with its spacer, so the card does not grow for
            // it.
            if (source.description.isNotBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(source.description, color = ThemeColors.getSubText(), fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // A source that has not been tested, or has no result under its key, shows no test
            // line.
            if (result != null) {
                // The last test: 0 ok, 1 nothing found (the probe's message), 2 failed (its message).
                Spacer(Modifier.height(2.dp))
                Text(
                    when (result.status) {
                        // Statuses 0 and 1 produce the same text (message, then elapsed time);
                        // they differ only in colour, subtext for 0 and red for 1. For example,
                        // message m with 120 ms becomes "m · 120 ms".
                        0 -> "${result.message} · ${result.elapsedMs} ms"
                        1 -> "${result.message} · ${result.elapsedMs} ms"
                        else -> "异常：${result.message}"
                    },
                    color = if (result.status == 0) ThemeColors.getSubText() else ThemeColors.getRed(), fontSize = 12.sp, maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // An active user-added source shows both the mark and the delete action.
        if (active) Text("使用中", color = ThemeColors.getRed(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        // Whether a source is removable is decided by the caller, from the "user_" key prefix.
        if (removable) {
            Text(
                stringResource(R.string.action_delete), color = ThemeColors.getSubText(), fontSize = 12.sp,
                modifier = Modifier.clickable(onClick = onRemove).padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
            )
        }
    }
}


/**
 * The icon of a source's last test (restarted by DelegatingComposable 14): status 0 ok, 1 empty
 * home, 2 failed, in the colours [SourceRow] gives the test line; the message is its description.
 */
@Composable
fun SourceTestIcon(result: SourceResult) {
    // A 16 dp icon that follows the same status rules as the text line: 0 uses the subtext colour,
    // and anything else is red.
    androidx.compose.material3.Icon(
        imageVector = when (result.status) {
            // Status 0 shows the check icon, 1 the info icon, and any other value, not just 2, the
            // error icon.
            0 -> androidx.compose.material.icons.Icons.Rounded.CheckCircle
            1 -> androidx.compose.material.icons.Icons.Rounded.Info
            else -> androidx.compose.material.icons.Icons.Rounded.Error
        },
        contentDescription = result.message,
        tint = if (result.status == 0) ThemeColors.getSubText() else ThemeColors.getRed(),
        modifier = Modifier.size(16.dp),
    )
}

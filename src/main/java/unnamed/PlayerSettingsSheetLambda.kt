/*
 * Draws one of four blocks of the settings sheet inside a composition: a call into a
 * selection-handle routine, a hardware or software decode chooser, a three-way render quality
 * chooser, or a row to load and clear subtitles. Each secondary constructor fixes which object
 * goes in which field, and invoke casts the fields back according to kind. A field whose type does
 * not match its kind therefore fails with a ClassCastException when composed. The selected flag is
 * handed to every chip as tertiary, while each chip's own selected state comes from the current
 * settings.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/** Content blocks of the player settings sheet; [kind] selects which one is drawn. */
class PlayerSettingsSheetLambda private constructor(
    val kind: Int,
    val color: Color,
    val selected: Boolean,
    val data: Any,
    val extra: Any,
    val state: Any,
) {
    /**
     * Builds kind 2: data is the current quality mode, extra the Context, state the player.
     */
    constructor(color: Color, data: String, selected: Boolean, extra: Context, state: PlayerState3) : this(2, color, selected, data, extra, state)
    /**
     * Builds kind 0, whose arguments are handed unchanged to the selection-handle call.
     */
    constructor(data: ViewConfiguration, color: Color, selected: Boolean, extra: Modifier, state: OffsetProvider) : this(0, color, selected, data, extra, state)
    /**
     * Used for kind 1, where data is a Context and state the settings, and for any other kind,
     * where data is a content launcher and state the subtitle count; the caller must supply the
     * matching objects.
     */
    constructor(color: Color, selected: Boolean, data: Any, extra: PlayerState3, state: State<*>, kind: Int) : this(kind, color, selected, data, extra, state)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Color is passed as its packed ULong bits converted to Long.
                AndroidSelectionHandles_androidKt.j(data as ViewConfiguration, color.value.toLong(), selected, extra as Modifier, state as OffsetProvider, currentComposer, 0)
            }
            1 -> {
                val context = data as Context
                val playerState = extra as PlayerState3
                val settings = state as State<SettingsSnapshot>
                Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    // Exactly one decode chip is selected, because any mpvHwdec value other than
                    // "sw" counts as hardware. The remembered action is rebuilt only when the
                    // context or player changes; its last argument, 0 here and 1 below, is all
                    // that separates the two actions.
                    settingsChip(modifier = Modifier.weight(1.0f), label = stringResource(R.string.player_decode_hw), onClick = remember(context, playerState) { DecodeModeAction(context, playerState, 0) }, selected = settings.value.mpvHwdec != "sw", tertiary = selected)
                    settingsChip(modifier = Modifier.weight(1.0f), label = stringResource(R.string.player_decode_sw), onClick = remember(context, playerState) { DecodeModeAction(context, playerState, 1) }, selected = settings.value.mpvHwdec == "sw", tertiary = selected)
                }
                Text(stringResource(R.string.player_decode_hint), Modifier.padding(top = 6.dp), color, 11.sp)
            }
            2 -> {
                val currentMode = data as String
                val context = extra as Context
                val playerState = state as PlayerState3
                Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    // The list order sets the chip order, and if currentMode matches none of the
                    // three modes, no chip is selected. remember is called inside the loop, which
                    // stays stable because the list has the same size and order on every
                    // composition.
                    for ((mode, label) in listOf("fast" to stringResource(R.string.player_quality_fast), "low-latency" to stringResource(R.string.player_quality_balanced), "gpu-hq" to stringResource(R.string.player_quality_hq))) {
                        settingsChip(modifier = Modifier.weight(1.0f), label = label, onClick = remember(context, mode, playerState) { ActionTask(0, context, mode, playerState) }, selected = currentMode == mode, tertiary = selected)
                    }
                }
                Text(stringResource(R.string.player_quality_hint), Modifier.padding(top = 6.dp), color, 11.sp)
            }
            else -> {
                val launcher = data as ManagedActivityResultLauncher<String, Uri?>
                val playerState = extra as PlayerState3
                val subtitleCount = state as MutableIntState
                Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    settingsChip(modifier = Modifier.weight(1.0f), label = stringResource(R.string.player_settings_subtitle_load), onClick = remember(launcher) { LauncherAction(launcher, 2) }, selected = false, tertiary = selected)
                    // The clear chip exists only while the count is above zero; at 0 the row holds
                    // just the load chip.
                    if (subtitleCount.intValue > 0) {
                        settingsChip(modifier = Modifier.weight(1.0f), label = stringResource(R.string.player_settings_subtitle_clear), onClick = remember(playerState, subtitleCount) { ClickAction(22, playerState, subtitleCount) }, selected = false, tertiary = selected)
                    }
                }
                // A count of 3 fills the loaded format string with 3, while at 0 the generic hint
                // is shown instead.
                Text(if (subtitleCount.intValue > 0) stringResource(R.string.player_settings_subtitle_loaded_format, subtitleCount.intValue) else stringResource(R.string.player_settings_subtitle_hint), Modifier.padding(top = 6.dp), color, 11.sp)
            }
        }
    }
}

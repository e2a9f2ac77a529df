/*
 * Composable body chosen by kind. Kind 0 passes color, enabled, a Modifier and state to a library
 * selection-handle lambda through callLibraryLambda. Any other kind draws the player engine
 * picker: a row of two equally weighted chips, one per engine, followed by an 11 sp hint in the
 * given color. primary and state are cast by kind, to Modifier for kind 0 and to Context and
 * State<SettingsSnapshot> otherwise, so the caller must pass matching types.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

class PlayerSheetLambda(private val kind: Int, private val color: Color, private val primary: Any, private val state: Any, private val enabled: Boolean) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> callLibraryLambda("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "SelectionHandle_wLIcFTc\$lambda\$1\$0", color, enabled, primary as Modifier, state, currentComposer, 0)
            else -> {
                val context = primary as Context
                @Suppress("UNCHECKED_CAST")
                val settings = state as State<SettingsSnapshot>
                Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    val exoLabel = stringResource(R.string.player_settings_engine_exo)
                    // A chip shows as selected when the snapshot's playerEngine equals its engine.
                    // Reading settings.value during composition makes the row recompose when the
                    // settings change.
                    val isExoSelected = settings.value.playerEngine == EngineKind.EXO
                    // Both chips use weight 1, so they split the row width equally after the 8 dp
                    // gap.
                    val exoModifier = Modifier.weight(1.0f)
                    // Each click handler is remembered per context. The number passed to
                    // ContextInvoker, 10 here and 11 for the second chip, is what tells the two
                    // handlers apart.
                    val onSelectExo = remember(context) { ContextInvoker(context, 10) }
                    settingsChip(label = exoLabel, isSelected = isExoSelected, enabled = enabled, onClick = onSelectExo, modifier = exoModifier)
                    val mpvLabel = stringResource(R.string.player_settings_engine_mpv)
                    val isMpvSelected = settings.value.playerEngine == EngineKind.MPV
                    val mpvModifier = Modifier.weight(1.0f)
                    val onSelectMpv = remember(context) { ContextInvoker(context, 11) }
                    settingsChip(label = mpvLabel, isSelected = isMpvSelected, enabled = enabled, onClick = onSelectMpv, modifier = mpvModifier)
                }
                Text(stringResource(R.string.player_settings_engine_hint), Modifier.padding(top = 6.dp), color = color, fontSize = 11.sp)
            }
        }
    }
}

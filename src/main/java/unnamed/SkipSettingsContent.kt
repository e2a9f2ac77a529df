/*
 * Renders a seconds stepper for one skip point with a small caption under it. The stepper shows
 * the show-specific value from skipSettings when set, otherwise the global value from settings.
 * Changes go to a ToastAction remembered on showName and context. With a show value set, the
 * caption is a clickable red line that runs SkipPointReset and shows the global value. Without
 * one, it is a muted, non-clickable hint showing the global value.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import unnamed.ThemeColors.Companion.getRed

// variant 0 edits the intro skip, any other value edits the outro skip
@Composable
fun SkipSettingsContent(
    skipSettings: SkipSettings?,
    enabled: Boolean,
    showName: String,
    context: Context,
    headerMuted: Color,
    settings: State<SettingsSnapshot>,
    variant: Int
) {
    when (variant) {
        0 -> {
            // For example, with start null and a global skipIntroSec of 90, the stepper shows 90
            // and the hint caption is used.
            val useShowOverride = skipSettings?.start ?: settings.value.skipIntroSec
            // Remembering on showName and context hands the stepper the same lambda across
            // recompositions until either changes. The number 3 here, and 2 in the outro branch,
            // are the only differences passed to ToastAction.
            val onChange = remember(showName, context) { ToastAction(context, 3, showName) as (Int) -> Unit }
            skipSecondsStepper(useShowOverride, enabled, onChange, 0, 0)
            if (skipSettings?.start != null) {
                val text = stringResource(
                    R.string.player_settings_skip_per_show_reset,
                    settings.value.skipIntroSec
                )
                val color = getRed().copy(alpha = 0.9f)
                // Padding is applied before clickable, so the 6 dp top gap is outside the tap
                // area.
                val modifier = Modifier.padding(top = 6.dp)
                // The reset action takes 7 here and 6 in the outro branch, and is remembered on
                // the same keys as onChange.
                val onReset = remember(context, showName) { SkipPointReset(context, showName, 7) as () -> Unit }
                Text(
                    text = text,
                    modifier = modifier.clickable(onClick = onReset),
                    color = color,
                    fontSize = 11.sp
                )
            } else {
                Text(
                    text = stringResource(
                        R.string.player_settings_skip_per_show_hint,
                        settings.value.skipIntroSec
                    ),
                    modifier = Modifier.padding(top = 6.dp),
                    color = headerMuted,
                    fontSize = 11.sp
                )
            }
        }
        else -> {
            // This mirrors the intro branch with end and skipOutroSec, e.g. end 45 shows 45 with
            // the red reset caption.
            val useShowOverride = skipSettings?.end ?: settings.value.skipOutroSec
            val onChange = remember(showName, context) { ToastAction(context, 2, showName) as (Int) -> Unit }
            skipSecondsStepper(useShowOverride, enabled, onChange, 0, 0)
            if (skipSettings?.end != null) {
                val text = stringResource(
                    R.string.player_settings_skip_per_show_reset,
                    settings.value.skipOutroSec
                )
                val color = getRed().copy(alpha = 0.9f)
                val modifier = Modifier.padding(top = 6.dp)
                val onReset = remember(context, showName) { SkipPointReset(context, showName, 6) as () -> Unit }
                Text(
                    text = text,
                    modifier = modifier.clickable(onClick = onReset),
                    color = color,
                    fontSize = 11.sp
                )
            } else {
                Text(
                    text = stringResource(
                        R.string.player_settings_skip_per_show_hint,
                        settings.value.skipOutroSec
                    ),
                    modifier = Modifier.padding(top = 6.dp),
                    color = headerMuted,
                    fontSize = 11.sp
                )
            }
        }
    }
}

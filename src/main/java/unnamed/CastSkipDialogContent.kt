/*
 * Builds the cast-mode skip panel: a fixed 300dp dark rounded card with a header, then an intro
 * section and an outro section, each made of a label, a seconds stepper and a per-show hint. The
 * stepper shows the per-episode value from skipTimes when present and falls back to the global
 * value in settings, while the hint always shows the global value. Reading settings.value during
 * composition makes the card recompose when that snapshot changes.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

@Composable
fun CastSkipDialogContent(
    context: Context,
    episodeKey: String,
    textColor: Color,
    buttonColor: Color,
    skipTimes: SkipSettings?,
    settings: State<SettingsSnapshot>
) {
    Column(
        modifier = Modifier
            .width(300.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF1C1C22))
            .padding(20.dp)
    ) {
        Text(
            text = "跳过片头/片尾",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "投屏播放到设定点位自动跳过，改完即生效",
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(14.dp))

        // Skip Intro
        Text(
            text = stringResource(R.string.player_settings_skip_intro),
            color = textColor,
            fontSize = 13.sp
        )
        // Intro uses skipTimes.start: with start 75 and skipIntroSec 90 the stepper shows 75, and
        // with skipTimes or start null it shows 90. The callback is built with index 0 and
        // remembered on episodeKey and context, so the same instance is reused until either of
        // them changes.
        skipSecondsStepper(
            seconds = skipTimes?.start ?: settings.value.skipIntroSec,
            enabled = true,
            onClick = remember(episodeKey, context) { ToastAction(context, 0, episodeKey) as (Int) -> Unit }, paddingEnd = 0, paddingStart = 0
        )
        // hasAny is true only when the episode has its own intro value; the reset callback carries
        // the same index 0 as the stepper above.
        SkipPerShowHint(
            seconds = settings.value.skipIntroSec,
            primary = buttonColor,
            onResetAll = remember(context, episodeKey) { SkipPointReset(context, episodeKey, 0) as () -> Unit },
            hasAny = skipTimes?.start != null
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Skip Outro
        Text(
            text = stringResource(R.string.player_settings_skip_outro),
            color = textColor,
            fontSize = 13.sp
        )
        // Outro mirrors the intro block with index 1, skipTimes.end and skipOutroSec.
        skipSecondsStepper(
            seconds = skipTimes?.end ?: settings.value.skipOutroSec,
            enabled = true,
            onClick = remember(episodeKey, context) { ToastAction(context, 1, episodeKey) as (Int) -> Unit }, paddingEnd = 0, paddingStart = 0
        )
        SkipPerShowHint(
            seconds = settings.value.skipOutroSec,
            primary = buttonColor,
            onResetAll = remember(context, episodeKey) { SkipPointReset(context, episodeKey, 1) as () -> Unit },
            hasAny = skipTimes?.end != null
        )
    }
}

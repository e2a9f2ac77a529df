/*
 * Draws the sleep-timer part of the player settings sheet. A status line shows whether playback
 * stops at the end of the episode, after a remaining time given in minutes and seconds, or not at
 * all. The line switches to the primary color while a timer is active. Below it are an off chip,
 * one chip each for 15, 30 and 60 minutes, and a full-width until-end-of-episode chip. Each chip's
 * click handler is remembered per playerState, and each chip is shown as selected from the current
 * timer values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * As a composable function object, this class can be passed wherever sheet content of type () ->
 * Unit is expected.
 */
class SleepTimerSheetContent(
    private val playerState: PlayerState3,
    private val contentColor: Color,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val sleepUntilEp = playerState.sleepUntilEp
        val sleepTimerMs = playerState.sleepTimerMs
        // The end-of-episode mode takes precedence over any running time; 125000 ms remaining is
        // shown as 2 minutes and 5 seconds.
        val status = if (sleepUntilEp) {
            stringResource(R.string.player_settings_sleep_until_ep)
        } else if (sleepTimerMs > 0L) {
            stringResource(
                R.string.player_settings_sleep_remaining_format,
                (sleepTimerMs / 60000L).toInt(),
                (sleepTimerMs / 1000L % 60).toInt()
            )
        } else {
            stringResource(R.string.player_settings_sleep_off)
        }
        // The status line is highlighted while a sleep timer is active
        val color = if (sleepTimerMs <= 0L && !sleepUntilEp) {
            contentColor
        } else {
            MaterialTheme.colorScheme.primary
        }
        Text(
            text = status,
            modifier = Modifier.padding(top = 4.dp, bottom = 6.dp),
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Remembering the handler keyed on playerState keeps the same click object across
            // recompositions until the state holder changes.
            val setSleepTimerOff = remember(playerState) { EpisodePageNav(playerState, 24) }
            // The off chip is selected only when the timer is exactly zero and end-of-episode mode
            // is off.
            settingsChip(
                label = stringResource(R.string.player_settings_sleep_off),
                isSelected = sleepTimerMs == 0L && !sleepUntilEp,
                onClick = setSleepTimerOff,
                enabled = enabled,
                modifier = Modifier.weight(1.0f)
            )
            val sleepTimerMinutes = listOf(15, 30, 60)
            // A minute chip is selected only during the last minute of its span. With 29 min 10 s
            // left, the 30 chip is selected, while 20 minutes left selects no minute chip.
            for (minutes in sleepTimerMinutes) {
                // A chip is selected when the remaining time falls within its last minute-range
                val isSelected = !sleepUntilEp &&
                    sleepTimerMs in 1L..minutes * 60000L &&
                    sleepTimerMs > (minutes - 1) * 60000L
                // The handler is keyed on both playerState and minutes, so each chip keeps its own
                // remembered handler.
                val setSleepTimerMinutes = remember(playerState, minutes) { SleepMinuteLambda(playerState, minutes, 2) }
                settingsChip(
                    label = stringResource(R.string.player_settings_sleep_min_format, minutes),
                    isSelected = isSelected,
                    onClick = setSleepTimerMinutes,
                    enabled = enabled,
                    modifier = Modifier.weight(1.0f)
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        // This chip mirrors sleepUntilEp directly, so it stays selected whatever the remaining
        // time is.
        val setSleepTimerEpisodes = remember(playerState) { EpisodePageNav(playerState, 25) }
        settingsChip(
            label = stringResource(R.string.player_settings_sleep_until_ep),
            isSelected = playerState.sleepUntilEp,
            onClick = setSleepTimerEpisodes,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

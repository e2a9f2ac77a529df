/*
 * Renders the body of an admin-actions sheet: a bold heading over a faint dot, then up to two
 * action rows, first mute or unmute and then ban or unban. The class is itself a function of
 * ColumnScope, Composer and change flags, so it can stand where composable ColumnScope content is
 * expected. invoke hands those three arguments unchanged to the stored sheetContent lambda. Each
 * show flag decides whether its row appears, and the matching state flag picks the label, icon,
 * tint and callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.VolumeOff
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * All flags and callbacks are vals read while the content composes, so showing a different state
 * needs a new instance.
 */
class AdminActionSheetContent(
    val showMuteAction: Boolean,
    val isMuted: Boolean,
    val onUnmuteClick: () -> Unit,
    val onMuteClick: () -> Unit,
    val showBanAction: Boolean,
    val isBanned: Boolean,
    val onUnbanClick: () -> Unit,
    val onBanClick: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The top padding is 6dp against 16dp on the other sides, which keeps the heading close to
     * whatever sits above the sheet content.
     */
    private val sheetContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 6.dp,
                        bottom = 16.dp
                    )
        ) {
            // The Box stacks its children at the start edge with the Text drawn last. The Text is
            // inset 8dp, so the 22dp-wide dot reaches 14dp under the start of the heading.
            Box(contentAlignment = Alignment.Companion.CenterStart) {
                IrregularDot(
                    width = 22.dp,
                    height = 18.dp,
                    alpha = 0.36f
                )
                // The heading reads its string resource at each composition, so it follows the
                // current locale.
                val mainText = R.string.community_profile_admin_actions
                Text(
                    text = stringResource(mainText),
                    modifier = Modifier.padding(start = 8.dp),
                    color = ThemeColors.getTextMain(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Companion.Bold
                )
            }
            // This fixed 12dp gap is the only space between the heading and the first action row.
            Spacer(modifier = Modifier.height(12.dp))
            // spacedBy puts 8dp only between rows, so one visible row gets no extra gap. When both
            // show flags are false this column stays empty under the heading.
            Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Companion.Start) {
                if (showMuteAction) {
                    // isMuted true gives an Unmute row with the VolumeUp icon in the main text
                    // colour wired to onUnmuteClick. False gives a red Mute row wired to
                    // onMuteClick.
                    if (isMuted) {
                        val muteText: Int
                        val volumeUp = Icons.AutoMirrored.Outlined.VolumeUp
                        muteText = R.string.community_unmute
                        SheetActionRow(
                            icon = volumeUp,
                            label = stringResource(muteText),
                            tint = ThemeColors.getTextMain(),
                            onClick = onUnmuteClick
                        )
                    } else {
                        SheetActionRow(
                            icon = Icons.AutoMirrored.Outlined.VolumeOff,
                            label = stringResource(R.string.community_mute),
                            tint = ThemeColors.getRed(),
                            onClick = onMuteClick
                        )
                    }
                }
                // The ban row always comes after the mute row when both are shown.
                if (showBanAction) {
                    // isBanned chooses between a LockOpen Unban row in the main text colour and a
                    // red Block Ban row. Only the chosen row's callback can fire.
                    if (isBanned) {
                        SheetActionRow(
                            icon = Icons.Outlined.LockOpen,
                            label = stringResource(R.string.community_unban),
                            tint = ThemeColors.getTextMain(),
                            onClick = onUnbanClick
                        )
                    } else {
                        SheetActionRow(
                            icon = Icons.Outlined.Block,
                            label = stringResource(R.string.community_ban),
                            tint = ThemeColors.getRed(),
                            onClick = onBanClick
                        )
                    }
                }
            }
        }
    }

    /**
     * The composable lambda is compiled to a ComposableLambda, called with the receiver, the
     * composer and the change flags unchanged.
     */
    override fun invoke(content: ColumnScope, composer: Composer, changed: Int) {
        // Kotlin's arity check on a function-type cast reads a ComposableLambda as a two-argument
        // function, so the call goes through that interface.
        (sheetContent as ComposableLambda).invoke(content, composer, changed)
    }
}

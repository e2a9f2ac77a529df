/*
 * Builds composable lambdas for three pieces of UI: an undo chip for the guess screen header, a
 * popup row offering to return to a running watch-together room, and the profile screen header.
 * Each function takes its flags, state holders and callbacks as parameters and returns a lambda
 * scoped to RowScope, AnimatedVisibilityScope or ColumnScope, so the caller decides where it is
 * composed. No function here keeps state of its own: clicks go to the passed callbacks or to
 * undoLastGuess. Colors are read from the theme helpers while composing, so a change in the
 * enabled or joining flag changes the look on the next recomposition.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/** Undo chip shown in the guess screen's page header. */
internal fun guessUndoButton(
    enabled: Boolean,
    undoState: MutableState<*>,
    refreshing: List<*>,
    error: MutableState<*>,
    viewModel: ResultViewModel,
): @Composable RowScope.() -> Unit = {
    val fg = if (enabled) {
        // Enabled chips use the accent color for icon and label, and disabled ones use the hint
        // color, so one flag drives foreground, background and border together.
        AccentColors.themedAccent(currentComposer, currentComposer, -1533572450)
    } else {
        ThemeColors2.getHint(currentComposer)
    }
    val bg = if (enabled) {
        ThemeColors2.getRedBackground(currentComposer)
    } else {
        ThemeBackgrounds.themedSurfaceSoft(currentComposer)
    }
    val borderColor = if (enabled) {
        // Enabled chips get a red border at 70% alpha over the red background; disabled chips fall
        // back to the hint color and a soft surface.
        ThemeColors2.getRed(currentComposer).copy(alpha = 0.7f)
    } else {
        ThemeColors2.getHint(currentComposer)
    }
    Row(
        modifier = Modifier
            .padding(end = 10.dp)
            .clip(RoundedCornerShape(percent = 50))
            .background(bg)
            .border(1.5.dp, borderColor, RoundedCornerShape(percent = 50))
            .clickable(enabled = enabled) {
                // The click only fires when enabled is true, so a disabled chip never reaches
                // undoLastGuess; all four state holders are passed through unchanged.
                undoLastGuess(refreshing, viewModel, undoState, error)
            }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the label share the same tint, so both dim together when the chip is
        // disabled.
        Icon(
            imageVector = Icons.Rounded.Refresh,
            contentDescription = stringResource(R.string.guess_action_undo),
            modifier = Modifier.size(14.dp),
            tint = fg,
        )
        // Adds a 4 dp gap between the refresh icon and the label.
        SpacerHelper.addSpacer(4f, Modifier, currentComposer, 6)
        Text(
            text = stringResource(R.string.guess_undo),
            color = fg,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** Popup content that offers to go back to a still running watch-together room. */
internal fun roomResumeContent(
    isJoining: Boolean,
    onOpenRoom: () -> Unit,
    room: JoinResponse,
    onDismiss: () -> Unit,
    sub: ButtonContent,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = ComposeShapeHelpers.borderWithRoundedCorners(
            12f,
            VectorPathHelpers.clipRoundedComposed(12f, Modifier.fillMaxWidth(), currentComposer, 6, 6),
            1.dp,
            ThemeColors2.getDivider(currentComposer),
        ),
    ) {
        // The column holds the room row plus a 6 dp spacer below it, inside a bordered box with 12
        // dp rounded corners.
        Column(modifier = Modifier.fillMaxWidth()) {
            // While a join is in progress the row ignores taps, so onOpenRoom cannot be called
            // again until isJoining turns false.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !isJoining, onClick = onOpenRoom)
                    .padding(start = 8.dp, top = 4.dp, end = 6.dp, bottom = 4.dp)
                    .height(30.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val info = room.info
                val cover = info.cover
                val title = info.title
                // Shows the room cover at a 22 by 30 dp size with 3 dp corners.
                AsyncCover(cover, title, Modifier.size(22.dp, 30.dp), 3.dp)
                SpacerHelper.addSpacer(7f, Modifier, currentComposer, 6)
                // The weight lets this column take the width left over after the cover, the button
                // and the close icon, so long texts get an ellipsis instead of pushing the button
                // out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A blank title, meaning empty or whitespace only, falls back to sub.roomName.
                    val title2 = room.info.title
                    Text(
                        text = if (title2.isBlank()) sub.roomName else title2,
                        color = ThemeColors2.getTextMain(currentComposer),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The wording depends on whether the user is host, and the member count is
                    // appended; with memberCount 3 the line ends in " · 3 人在房".
                    Text(
                        text = (if (sub.isHost) "你的一起看房间还在" else "一起看房间还在进行中") + " · ${room.memberCount} 人在房",
                        color = ThemeColors2.getSubText(currentComposer),
                        fontSize = 8.5.sp,
                        lineHeight = 9.5.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                SpacerHelper.addSpacer(5f, Modifier, currentComposer, 6)
                // During a join the action label is replaced by a small red spinner, matching the
                // disabled row click above.
                if (isJoining) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = ThemeColors2.getRed(currentComposer),
                        strokeWidth = 2.dp,
                    )
                } else {
                    // Action label drawn as a red pill with rounded corners; it has no click
                    // handler of its own, so a tap on it reaches the row's onOpenRoom.
                    Text(
                        text = "\u56de\u5230\u623f\u95f4",
                        modifier = VectorPathHelpers.clipRounded(8f, Modifier)
                            .background(ThemeColors2.getRed(currentComposer))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = ThemeColors2.getOnDark(currentComposer),
                        fontSize = 8.5.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                    )
                }
                SpacerHelper.addSpacer(3f, Modifier, currentComposer, 6)
                // The dismiss target stays clickable even while joining, so the popup can be
                // closed at any time.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "忽略",
                        modifier = Modifier.size(15.dp),
                        tint = ThemeColors2.getSub2(currentComposer),
                    )
                }
            }
            // Adds 6 dp of bottom space under the row inside the border.
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}

/** Header of the user profile screen. */
internal fun profileHeaderContent(
    onClick: () -> Unit,
    enabled: Boolean,
    visibleRows: MutableState<*>,
    isRefreshing: MutableState<*>,
    dayChatJob: MutableState<*>,
): @Composable ColumnScope.() -> Unit = {
    SimplePageHeader(stringResource(R.string.community_profile_title), onClick) {
        // The trailing actions get the enabled flag and the three state holders unchanged; onClick
        // goes to the page header.
        ProfileHeaderActions(enabled, visibleRows, isRefreshing, dayChatJob)
    }
}

/*
 * Shows a bottom sheet for muting a community user for a chosen duration with an optional reason,
 * or for unmuting them. The chosen duration and the reason text are remembered state local to the
 * sheet. The preset buttons and the text field write that state, and the confirm button reads both
 * and passes them to onMute. The composable does no network work itself. Cancel, dismissal, mute
 * and unmute all go out through the caller's callbacks, and the sheet stays up until the caller
 * stops composing it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.shell.guard.R

/**
 * A blank nickname is treated as an anonymous user. The header then shows the anonymous label, and
 * the unmute button is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuteUserDialog(
    nickname: String,
    onMute: (muteMinutes: Long, reason: String?) -> Unit,
    onUnmute: () -> Unit,
    onDismiss: () -> Unit
) {
    // 默认选中第一个禁言时长
    var muteMinutes by remember { mutableLongStateOf(CommunityApi.DURATION_OPTIONS_MINUTES.first()) }
    // The empty string means no reason has been entered yet. The placeholder and the null
    // conversion on confirm both key off this.
    var reason by remember { mutableStateOf("") }
    // The anonymous label is resolved up front and substituted into the header only when the
    // nickname is blank or whitespace.
    val anonymousText = stringResource(R.string.community_anonymous)

    // With skipPartiallyExpanded the sheet opens fully expanded. The empty dragHandle draws no
    // handle. A swipe down or a tap on the scrim calls onDismiss, the same as the cancel button.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ThemeColors.background,
        dragHandle = {}
    ) {
        // The two padding calls stack. The bottom inset ends up at 16 + 8 = 24dp above the
        // navigation bar padding.
        Column(
            modifier = Modifier.navigationBarsPadding().padding(horizontal = 20.dp, vertical = 16.dp).padding(bottom = 8.dp)
        ) {
            Text(
                text = stringResource(R.string.community_mute_user),
                color = ThemeColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "${stringResource(R.string.community_mute)}: ${nickname.ifBlank { anonymousText }}",
                color = ThemeColors.textSecondary,
                fontSize = 13.sp
            )

            Spacer(modifier = Modifier.height(16.dp))

            // 禁言时长
            val presets = listOf(
                CommunityApi.MUTE_TEN_MINUTES to stringResource(R.string.community_mute_ten_min),
                CommunityApi.MUTE_ONE_HOUR to stringResource(R.string.community_mute_one_hour),
                CommunityApi.MUTE_ONE_DAY to stringResource(R.string.community_mute_one_day),
                CommunityApi.MUTE_THREE_DAYS to stringResource(R.string.community_mute_three_days),
                CommunityApi.MUTE_ONE_WEEK to stringResource(R.string.community_mute_one_week),
                CommunityApi.MUTE_ONE_MONTH to stringResource(R.string.community_mute_one_month),
                CommunityApi.MUTE_PERMANENT to stringResource(R.string.community_mute_permanent)
            )

            Text(
                text = stringResource(R.string.community_mute_duration),
                color = ThemeColors.textSecondary,
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Seven presets chunked by four give rows of 4 and 3. Each button has weight 1f, so
            // buttons in the second row are each a third of the width rather than a quarter. A
            // spacer follows every row, including the last.
            presets.chunked(4).forEach { row ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Tapping a preset stores its minutes in state. Recomposition then marks as
                    // primary each button whose value equals the stored one, so the highlight
                    // follows the selection.
                    row.forEach { (minutes, label) ->
                        DialogButton(
                            text = label,
                            primary = muteMinutes == minutes,
                            onClick = { muteMinutes = minutes },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            Spacer(modifier = Modifier.height(16.dp))

            // 禁言理由
            BasicTextField(
                value = reason,
                onValueChange = { if (it.length <= CommunityApi.MAX_MUTE_REASON_LENGTH) reason = it },
                textStyle = TextStyle(color = ThemeColors.textPrimary, fontSize = 14.sp),
                cursorBrush = SolidColor(ThemeColors.accent),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                            .background(ThemeColors.cardBackgroundAlt)
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            // The hint sits in the same Box as the input, drawn before it, and
                            // disappears as soon as one character is typed.
                            if (reason.isEmpty()) {
                                Text(
                                    text = stringResource(R.string.community_mute_reason_hint),
                                    color = ThemeColors.textHint,
                                    fontSize = 14.sp
                                )
                            }
                            innerTextField()
                        }
                        // The counter shows the current length against the limit, for example
                        // 12/200, and cannot go past the limit because of the check in
                        // onValueChange.
                        Text(
                            text = "${reason.length}/${CommunityApi.MAX_MUTE_REASON_LENGTH}",
                            color = ThemeColors.textDisabled,
                            fontSize = 12.sp
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(20.dp))

            // 操作按钮
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                DialogButton(
                    text = stringResource(R.string.community_cancel),
                    primary = false,
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f)
                )
                // A reason that is empty or only whitespace is sent as null. Any other reason is
                // passed exactly as typed, without trimming. The sheet does not close itself after
                // confirming.
                DialogButton(
                    text = stringResource(R.string.community_confirm),
                    primary = true,
                    onClick = {
                        val finalReason = reason.ifBlank { null }
                        onMute(muteMinutes, finalReason)
                    },
                    modifier = Modifier.weight(1f)
                )
            }

            // 解除禁言
            if (nickname.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                // Unmute is offered regardless of the selected duration and sends neither a
                // duration nor a reason.
                DialogButton(
                    text = stringResource(R.string.community_unmute),
                    primary = false,
                    onClick = onUnmute,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // This trailing gap is added whether or not the unmute button is shown.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

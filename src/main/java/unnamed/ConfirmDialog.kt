/*
 * Shows a modal confirmation dialog as a rounded card holding a title, a message and a row of two
 * equal-width buttons, cancel on the left and confirm on the right, each drawn by
 * ConfirmDialogButton. The cancel button and any dismiss request from the dialog window both call
 * onDismiss, and only the confirm button calls onConfirm. The dialog keeps no state of its own, so
 * the caller closes it by no longer composing it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.shell.guard.R

/**
 * 全局通用确认对话框
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String?,
    cancelLabel: String = stringResource(R.string.action_cancel),
    emphasized: Boolean = true,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Dialog calls onDismissRequest on a back press or a tap outside the card, so those paths act
    // the same as the cancel button.
    Dialog(onDismissRequest = onDismiss) {
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .background(ThemeColors.backgroundCard)
                    .padding(horizontal = 18.dp, vertical = 16.dp),
        ) {
            Column {
                Text(
                    title,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = ThemeColors.onDark,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    message,
                    fontSize = 12.sp,
                    color = ThemeColors.textSecondary,
                    lineHeight = 18.sp,
                )
                Spacer(Modifier.height(14.dp))
                Row {
                    // Equal weights split the row width evenly between the two buttons, less the
                    // 10 dp gap between them.
                    Box(modifier = Modifier.weight(1f)) {
                        ConfirmDialogButton(
                            text = cancelLabel,
                            enabled = false,
                            emphasized = false,
                            modifier = Modifier,
                            onClick = onDismiss,
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                    Box(modifier = Modifier.weight(1f)) {
                        ConfirmDialogButton(
                            text = confirmLabel ?: "",
                            enabled = true,
                            emphasized = emphasized,
                            modifier = Modifier,
                            onClick = onConfirm,
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun ConfirmDialogButton(
    text: String,
    enabled: Boolean,
    emphasized: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // A disabled button uses the page background, an enabled emphasized one uses the accent
    // colour, and an enabled non-emphasized one uses red at 90% opacity. With the defaults, the
    // cancel button takes the first case and the confirm button the second.
    val bg =
        when {
            !enabled -> ThemeColors.backgroundPage
            emphasized -> ThemeColors.accent
            else -> ThemeColors.red.copy(alpha = 0.9f)
        }
    val fg = if (enabled) ThemeColors.onAccent else ThemeColors.textSecondary
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(10.dp))
                .background(bg)
                .clickable(onClick = onClick)
                .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = fg)
    }
}

/*
 * Shows a confirmation bottom sheet with a title, a message, and cancel and confirm buttons side
 * by side. The sheet holds no visibility state of its own. The caller shows it by composing
 * ConfirmSheet and hides it by no longer composing it, usually from inside onDismiss or onConfirm.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/** Bottom sheets the community screens share. */
object CommunitySheets {
    /** Asks to confirm a destructive action: title, message, cancel and the confirm button. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ConfirmSheet(title: String, message: String, confirmText: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        // Swiping the sheet away, tapping outside it and pressing the cancel button all call the
        // same onDismiss, so callers see one outcome for every way of backing out.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = ThemeColors.background,
        ) {
            // navigationBarsPadding keeps the buttons above the system navigation bar, since the
            // sheet reaches the bottom edge of the screen.
            Column(Modifier.navigationBarsPadding().padding(horizontal = 20.dp, vertical = 12.dp)) {
                Text(title, color = ThemeColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(8.dp))
                Text(message, color = ThemeColors.textSecondary, fontSize = 13.sp)
                Spacer(Modifier.height(16.dp))
                // Each button has weight 1f, so the two split the row's width equally whatever the
                // length of their labels.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    DialogButton(stringResource(R.string.community_cancel), false, Modifier.weight(1f), onClick = onDismiss)
                    DialogButton(confirmText, true, Modifier.weight(1f), onClick = onConfirm)
                }
            }
        }
    }
}

/*
 * Renders the custom-avatar controls: a hint line, then a row with a button that opens the system
 * image picker and, once a custom avatar exists, a second button that clears it. All state comes
 * in through the constructor, and `invoke` must run inside composition so that reads of `loading`
 * and `uiState` recompose the row. `loading` is only read here: it disables both buttons and swaps
 * the change label for a spinner. Clearing runs in the supplied coroutine scope.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * `viewModel` is used only as a `CoroutineScope` for the clear action; `avatarState` holds the
 * current avatar value and is reset to null after a clear.
 */
class AvatarPickerContent(
    private val accentColor: Color,
    private val pickImageLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val viewModel: CoroutineScope,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val uiState: State<AuthState>,
    private val avatarState: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        Text(
            "从相册选图作为头像（覆盖 QQ 头像）；自动压缩并加密保存",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp
        )
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With `weight(1f)` on both boxes, the two buttons split the row width equally when
            // the clear button is shown; otherwise the change button fills the row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(14.dp))
                    .background(accentColor)
                    .clickable(enabled = !loading.value) { pickImageLauncher.launch("image/*") }
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                // While loading, the spinner replaces the label, so the box keeps its
                // padding-based height and the button does not jump in size.
                if (loading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        "更换头像",
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // The clear button only shows once a custom avatar has been saved
            if (uiState.value.avatarVer > 0L) {
                Spacer(Modifier.width(10.dp))
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(14.dp))
                        .border(1.dp, accentColor.copy(alpha = 0.5f), RoundedCornerShape(14.dp))
                        .clickable(enabled = !loading.value) {
                            // The avatar is cleared in the supplied scope, so the work outlives
                            // this composition pass and is not tied to recomposition.
                            viewModel.launch {
                                // The unchecked cast only widens the type parameter; generics are
                                // erased at runtime, so the same state object is passed through.
                                @Suppress("UNCHECKED_CAST")
                                ClearAvatarAction(context, avatarState as MutableState<Any?>).invoke()
                                // Set only after `ClearAvatarAction` returns normally; if it
                                // throws, this line is skipped and the old value stays.
                                avatarState.value = null
                            }
                        }
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "清除头像",
                        color = accentColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

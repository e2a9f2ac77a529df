/*
 * Waits one frame, then moves focus to focusRequester and asks for the soft keyboard. When a
 * comment target is pending, it waits for the IME insets to settle before clearing that target.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.withFrameNanos

suspend fun CoroutineScope.keyboardFocusEffect2(
    insets: WindowInsets,
    density: Density,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    pendingState: MutableState<CommentTarget?>,
) {
    withFrameNanos { }
    // With no bottom inset, the existing focus is cleared and a frame is awaited before focus is
    // requested again.
    if (insets.getBottom(density) <= 0) {
        focusManager.clearFocus()
        withFrameNanos { }
    }
    // requestFocus can throw, for example when the requester is not attached. Catching it lets the
    // keyboard show anyway.
    try {
        focusRequester.requestFocus()
    } catch (_: Throwable) {
    }
    keyboardController?.show()
    if (pendingState.value != null) {
        awaitImeSettled(insets, density)
        pendingState.value = null
    }
}

/*
 * Brings the soft keyboard up on a text field. When the bottom inset is zero, focus is reset for a
 * frame first. Focus is then requested and the keyboard shown. A pending comment target is cleared
 * only after the IME insets settle.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density

internal suspend fun KeyboardFocusEffect(
    windowInsets: WindowInsets,
    density: Density,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    focusState: MutableState<CommentTarget?>,
) {
    // Keyboard is hidden: drop the old focus and wait one frame before focusing again.
    if (windowInsets.getBottom(density) <= 0) {
        focusManager.clearFocus()
        withFrameNanos { }
    }
    runCatching {
        // Any exception from requestFocus is discarded, so show() still runs even when focus
        // cannot be taken.
        focusRequester.requestFocus()
    }
    keyboardController?.show()
    if (focusState.value != null) {
        awaitImeSettled(windowInsets, density)
        // Clearing happens after awaitImeSettled returns, so the target stays set while the
        // keyboard is still animating in.
        focusState.value = null
    }
}

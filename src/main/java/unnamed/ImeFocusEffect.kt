/*
 * Runs a one-shot keyboard auto-focus for the form post. It goes ahead only when a post is loaded
 * and a focus request is pending. If auto-focus is enabled and the post is neither pending nor
 * locked, it passes the work to launchInputFocusHandling.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

private suspend fun imeFocusEffect(
    autoFocusKeyboard: Boolean,
    formPost: MutableState<Post?>,
    autoFocusPending: MutableState<Boolean>,
    scope: CoroutineScope,
    imeInsets: WindowInsets,
    density: Density,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    inputFocusRequester: FocusRequester,
    isInputFocused: MutableState<Boolean>,
) {
    val post = formPost.value ?: return
    if (!autoFocusPending.value) return
    // The flag is cleared before the checks below, so a rejected request is not tried again on a
    // later run.
    autoFocusPending.value = false
    if (autoFocusKeyboard && post.status != "pending" && !post.locked) {
        // Waits one frame so the input is laid out before focus is requested.
        withFrameNanos { }
        launchInputFocusHandling(
            scope,
            imeInsets,
            density,
            focusManager,
            keyboardController,
            inputFocusRequester,
            isInputFocused,
        )
    }
}

/*
 * Acts as a no-argument callback that switches between the input panel and the comment menu. When
 * menuState holds a target, it collapses the panel through collapseInputPanel for actionType 0 or
 * collapseReplyInputPanel for any other value. When menuState is null, it sets CommentTarget.Menu,
 * clears focus and hides the keyboard.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density

import kotlinx.coroutines.CoroutineScope

/**
 * Implementing () -> Unit lets an instance be passed anywhere a plain click lambda is expected.
 */
class ClearFocusAction(
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val menuState: MutableState<CommentTarget?>,
    val scope: CoroutineScope,
    val windowInsets: WindowInsets,
    val density: Density,
    val focusRequester: FocusRequester,
    val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Only 0 selects the comment panel. Every other actionType uses the reply panel path.
        when (actionType) {
            0 -> {
                if (menuState.value != null) {
                    collapseInputPanel(scope, windowInsets, density, focusManager, keyboardController, focusRequester, menuState)
                } else {
                    menuState.value = CommentTarget.Menu
                    focusManager.clearFocus()
                    // If no keyboard controller is available, hiding is skipped.
                    keyboardController?.hide()
                }
            }

            else -> {
                if (menuState.value != null) {
                    collapseReplyInputPanel(scope, windowInsets, density, focusManager, keyboardController, focusRequester, menuState)
                } else {
                    menuState.value = CommentTarget.Menu
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }
            }
        }
    }
}

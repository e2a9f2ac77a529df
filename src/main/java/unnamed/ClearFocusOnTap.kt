/*
 * A tap callback that clears the current focus and hides the software keyboard when a controller
 * was given; the tap offset is ignored.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearFocusOnTap(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) : (Offset?) -> Unit {
    override fun invoke(offset: Offset?) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
}

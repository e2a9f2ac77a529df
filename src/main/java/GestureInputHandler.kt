/*
 * Installs one of two pointer handlers chosen by kind, with first, second and third cast to match
 * it. Kind 0 runs tap detection that clears focus, hides the keyboard and sets the given state to
 * false. Any other kind reports each gesture's press and its end through three callbacks.
 */
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class GestureInputHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        if (kind == 0) {
            val focusManager = first as FocusManager
            val keyboard = second as SoftwareKeyboardController?
            val state = third as MutableState<Boolean>
            // A tap clears focus and hides the keyboard.
            detectTapGestures(onTap = {
                focusManager.clearFocus()
                keyboard?.hide()
                state.value = false
            })
        } else {
            val onDown = first as (Offset) -> Unit
            val onUp = second as (Offset) -> Unit
            val onCancel = third as (Offset) -> Unit
            // Each loop handles one gesture. A null from waitForUpOrCancellation means the gesture
            // was canceled or consumed, so onCancel gets the down position, as there is no release
            // point.
            awaitEachGesture {
                val down = awaitFirstDown()
                onDown(down.position)
                val up = waitForUpOrCancellation()
                if (up != null) onUp(up.position) else onCancel(down.position)
            }
        }
    }
}

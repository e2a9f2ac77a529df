package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class TapDownConsumer {

    // Waits for the first down event, even an already consumed one, and consumes it.
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Because consumed downs are accepted, this still fires when another handler took the
        // event first.
        awaitFirstDown(requireUnconsumed = false).consume()
    }
}

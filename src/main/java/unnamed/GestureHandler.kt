/*
 * Pointer-input handler that runs one of two gesture loops chosen by mode, shared through two
 * ready-made instances.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureHandler(val mode: Int) : PointerInputEventHandler {
    companion object {
        @JvmField
        val AWAIT_EACH: GestureHandler = GestureHandler(0)

        @JvmField
        val DETECT_TAPS: GestureHandler = GestureHandler(1)
    }

    override suspend fun PointerInputScope.invoke() {
        when (mode) {
            // Mode 0 runs TapDownConsumer's handler for each gesture; any other mode detects taps
            // with an empty onTap, so a tap is recognised but does nothing.
            0 -> awaitEachGesture { with(TapDownConsumer()) { invoke() } }
            else -> detectTapGestures(onTap = { })
        }
    }
}

/*
 * Installs tap detection only when enabled. Each tap builds a new OffsetFractionMapper from onTap,
 * the timeout and the scale state, then passes it the tap offset.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler2(
    private val enabled: Boolean,
    private val onTap: (Offset) -> Unit,
    private val timeoutMillis: Long,
    private val scaleState: MutableFloatState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled, the handler returns at once, so no taps are detected.
        if (enabled) {
            detectTapGestures(onTap = { offset -> OffsetFractionMapper(onTap, timeoutMillis, scaleState).invoke(offset) })
        }
    }
}

/*
 * Installs tap gesture handling for a pointer-input modifier, choosing the handlers by classId.
 * Ids 0, 1 and 2 act on a TapTarget: id 0 handles taps only, and ids 1 and 2 also handle long
 * presses. Any other id forwards each tap to a plain callback.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapHandler(
    @JvmField val onApply: Any?,
    @JvmField val classId: Int
) : PointerInputEventHandler {

    /**
     * detectTapGestures suspends while it listens, so this call lasts as long as the pointer-input
     * block does.
     */
    override suspend operator fun PointerInputScope.invoke() {
        when (classId) {
            0 -> {
                val target = onApply as TapTarget
                detectTapGestures(onTap = TargetTapAction(target, 0))
            }
            1 -> {
                val target = onApply as TapTarget
                detectTapGestures(
                    onLongPress = TargetTapAction(target, 13),
                    onTap = TargetTapAction(target, 14)
                )
            }
            2 -> {
                val target = onApply as TapTarget
                detectTapGestures(
                    onLongPress = TargetTapAction(target, 15),
                    onTap = TargetTapAction(target, 16)
                )
            }
            else -> {
                // For ids outside 0 to 2, onApply must be a no-argument function; otherwise this
                // cast fails.
                val onTap = onApply as Function0<Unit>
                detectTapGestures(onTap = ForwardingAction(4, onTap))
            }
        }
    }
}

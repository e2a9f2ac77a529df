package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * LambdaDispatcher5 4 (that file is pending), written in place for HorizontalDragHandler's
 * horizontal-drag callback: the pointer's x position as a fraction of the track width, clamped to
 * 0..1, goes into [fraction]. The drag amount is not used.
 */
class DragFractionUpdate(
    @JvmField val trackWidth: MutableFloatState,
    @JvmField val fraction: MutableFloatState,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        fraction.floatValue = (change.position.x / trackWidth.floatValue).coerceIn(0.0f, 1.0f)
    }
}

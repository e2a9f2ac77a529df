package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * Transform callback of a zoomable image page: stores the new scale and offsets in the viewer's
 * shared states, as ImageViewerDialog's own pages do.
 */
class ZoomTransformSetter(
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) : (Float, Float, Float) -> Unit {
    override fun invoke(s: Float, ox: Float, oy: Float) {
        scale.floatValue = s
        offsetX.floatValue = ox
        offsetY.floatValue = oy
    }
}

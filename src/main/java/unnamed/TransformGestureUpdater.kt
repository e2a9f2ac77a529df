package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

/**
 * One pinch/pan update of the avatar crop box (ImageTransformHandler2): the user zoom stays
 * between 1x and 5x of [baseScale], and the pan is clamped so the image keeps covering the crop
 * square of [cropSize] pixels.
 */
class TransformGestureUpdater(
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val baseScale: Float,
    private val bitmap: Bitmap,
    private val cropSize: Float,
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        val nextScale = (scale.floatValue * zoom).coerceIn(1f, 5f)
        scale.floatValue = nextScale
        val maxX = maxOf(0f, (bitmap.width * baseScale * nextScale - cropSize) / 2f)
        val maxY = maxOf(0f, (bitmap.height * baseScale * nextScale - cropSize) / 2f)
        offsetX.floatValue = (offsetX.floatValue + pan.x).coerceIn(-maxX, maxX)
        offsetY.floatValue = (offsetY.floatValue + pan.y).coerceIn(-maxY, maxY)
    }
}

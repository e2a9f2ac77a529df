/*
 * Pointer-input handler that turns pinch and drag gestures into updates of the shared zoom and pan
 * float states. Every gesture callback goes to one ZoomPanFunction built from those states, the
 * scale bounds and the bitmap, which is cast to the four-argument lambda type
 * detectTransformGestures expects.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// 图片的捏合缩放与平移手势
class ImageTransformHandler2(
    private val zoom: MutableFloatState,
    private val panX: MutableFloatState,
    private val panY: MutableFloatState,
    private val minScale: Float,
    private val bitmap: Bitmap,
    private val maxScale: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures(
            onGesture = ZoomPanFunction(zoom, panX, panY, minScale, bitmap, maxScale) as (androidx.compose.ui.geometry.Offset, androidx.compose.ui.geometry.Offset, Float, Float) -> Unit,
        )
    }
}

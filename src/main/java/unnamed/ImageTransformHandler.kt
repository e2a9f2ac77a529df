/*
 * Handles pointer input on a transformable image by passing every pan, zoom and rotation gesture
 * to one OffsetSpringStep. That step is built from this handler's scale limits, shared transform,
 * rotation, scale and offset states, touch slop, placeholder bitmap and start/end holders, so the
 * gesture logic updates the states the image reads.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ImageTransformHandler(
    val minScale: Float,
    val maxScale: Float,
    val transformState: MutableState<Any?>,
    val rotationState: MutableFloatState,
    val scaleState: MutableFloatState,
    val offsetState: MutableFloatState,
    val touchSlop: Float,
    val placeholderBitmap: Bitmap,
    val onTransformStart: FloatHolder,
    val onTransformEnd: FloatHolder,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // With panZoomLock false, rotation stays active while panning or zooming. One
        // OffsetSpringStep instance serves every gesture event during this invocation.
        detectTransformGestures(
            panZoomLock = false,
            onGesture = OffsetSpringStep(
                minScale,
                maxScale,
                transformState,
                rotationState,
                scaleState,
                offsetState,
                touchSlop,
                placeholderBitmap,
                onTransformStart,
                onTransformEnd,
            ) as (Offset, Offset, Float, Float) -> Unit,
        )
    }
}

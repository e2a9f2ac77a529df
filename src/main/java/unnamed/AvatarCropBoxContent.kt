/*
 * Lays out a full-screen avatar cropper inside a BoxWithConstraints. It places a canvas that takes
 * gestures and draws the image, a bottom row with cancel and confirm buttons, and a hint at the
 * top. Crop geometry is worked out from the box's pixel constraints on each composition. It is
 * handed, together with the shared scale and offset states, to the gesture handler, the draw block
 * and the confirm action. Each helper is remembered on the values it captures, so it is rebuilt
 * only when one of those changes.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the source bitmap, the zoom and pan states shared with the caller, and the two callbacks;
 * onConfirm receives a ByteArray that is handed over through the confirm action.
 */
internal class AvatarCropBoxContent(
    private val bitmap: Bitmap,
    private val scale: androidx.compose.runtime.MutableFloatState,
    private val offsetX: androidx.compose.runtime.MutableFloatState,
    private val offsetY: androidx.compose.runtime.MutableFloatState,
    private val contentColor: Color,
    private val onCancel: () -> Unit,
    private val onConfirm: (ByteArray) -> Unit
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    // Composable body of the crop box; invoke() runs it in its compiled (scope, composer, flags) form
    private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val boxW = constraints.maxWidth.toFloat()
        val boxH = constraints.maxHeight.toFloat()
        val cropSize = minOf(boxW, boxH) * 0.84f
        val cx = boxW / 2f
        val cy = boxH / 2f
        val baseScale = cropSize / minOf(bitmap.width, bitmap.height).toFloat()
        val transformHandler = remember(scale, offsetX, offsetY, baseScale, bitmap, cropSize) {
            // cropSize is 84% of the shorter box side, and baseScale maps the bitmap's shorter
            // side onto it: a 1000×2000 px box gives cropSize 840 and centre (500, 1000), and a
            // 4000×3000 bitmap then gives baseScale 840/3000 = 0.28. This handler is the
            // pointerInput block, which restarts when bitmap or the handler itself changes.
            ImageTransformHandler2(scale, offsetX, offsetY, baseScale, bitmap, cropSize)
        }
        val cropDrawer = remember(baseScale, scale, cx, offsetX, bitmap, cy, offsetY, cropSize) {
            // Passed below as the Canvas draw block; it gets the crop centre and size as well as
            // the transform inputs, the same geometry the confirm action receives.
            BitmapRingOverlay(baseScale, cx, bitmap, cy, cropSize, scale, offsetX, offsetY)
        }
        Canvas(
            Modifier
                .fillMaxSize()
                .pointerInput(bitmap, transformHandler),
            cropDrawer
        )

        Row(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Remembered on onCancel so the cancel button keeps one action object across
            // recompositions.
            val cancelAction = remember(onCancel) { ActionRunner3(4, onCancel) }
            CropButton("取消", false, contentColor, Modifier.weight(1f)) { cancelAction() }
            // Captures onConfirm plus the same bitmap, states and geometry as the draw block;
            // since baseScale, cx, cy and cropSize follow the box size, resizing the box rebuilds
            // this action.
            val confirmAction = remember(baseScale, scale, onConfirm, bitmap, cx, cy, offsetX, offsetY, cropSize) {
                ThumbnailRenderer(baseScale, onConfirm, bitmap, cx, cy, cropSize, scale, offsetX, offsetY)
            }
            CropButton("确定", true, contentColor, Modifier.weight(1f)) { confirmAction() }
        }

        Text(
            "拖动 / 双指缩放，调整头像范围",
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 48.dp),
            color = ThemeColors.getOnDark().copy(alpha = 0.85f),
            fontSize = 13.sp
        )
    }

    /**
     * The cast is valid because the Compose compiler holds a composable lambda as a ComposableLambda,
     * whose invoke takes the receiver, composer and change flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changedFlags: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changedFlags)
    }
}

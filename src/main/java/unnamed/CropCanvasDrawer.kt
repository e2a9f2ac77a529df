package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Draws the avatar crop box (AvatarCropBoxContent): the bitmap at [baseScale] times the user zoom,
 * centred on ([cx], [cy]) plus the pan, as ThumbnailRenderer exports it; outside the crop circle
 * of [cropSize] the picture is dimmed.
 */
class CropCanvasDrawer(
    private val baseScale: Float,
    private val cx: Float,
    private val bitmap: Bitmap,
    private val cy: Float,
    private val cropSize: Float,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) : (DrawScope) -> Unit {
    private val image = bitmap.asImageBitmap()

    override fun invoke(scope: DrawScope) = with(scope) {
        val zoom = scale.floatValue * baseScale
        val left = offsetX.floatValue + cx - bitmap.width * zoom / 2f
        val top = offsetY.floatValue + cy - bitmap.height * zoom / 2f
        withTransform({
            translate(left, top)
            scale(zoom, zoom, Offset.Zero)
        }) {
            drawImage(image)
        }
        val crop = Rect(Offset(cx, cy), cropSize / 2f)
        val outside = Path().apply {
            fillType = PathFillType.EvenOdd
            addRect(Rect(Offset.Zero, size))
            addOval(crop)
        }
        drawPath(outside, Color.Black.copy(alpha = 0.55f))
        drawCircle(Color.White, cropSize / 2f, crop.center, style = Stroke(2f))
    }
}

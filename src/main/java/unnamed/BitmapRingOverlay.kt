/*
 * Draws an image for circular cropping: the bitmap is scaled and positioned, then everything
 * outside a circle is darkened and the circle gets a white ring. The zoom and centre states are
 * read on every draw, so changing them redraws the image with new framing. The scale, offsets and
 * diameter are fixed for the life of each instance.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class BitmapRingOverlay(
    val scale: Float,
    val offsetX: Float,
    val bitmap: Bitmap,
    val offsetY: Float,
    val diameter: Float,
    val zoomState: MutableFloatState,
    val centerXState: MutableFloatState,
    val centerYState: MutableFloatState
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope): Unit {
        val zoom = zoomState.floatValue * this.scale
        // The left edge is the centre plus the offset minus half the scaled width. For example,
        // width 400, zoom 0.5, centreX 0 and offsetX 300 give 300 − 100 = 200, which puts the
        // bitmap's middle at x 300.
        val left = centerXState.floatValue + this.offsetX - this.bitmap.width * zoom / 2f
        val top = centerYState.floatValue + this.offsetY - this.bitmap.height * zoom / 2f
        val canvas = drawScope.drawContext.canvas
        val matrix = Matrix()
        // Scaling happens before translating, so left and top stay in screen pixels and are not
        // multiplied by zoom.
        matrix.postScale(zoom, zoom)
        matrix.postTranslate(left, top)
        canvas.nativeCanvas.drawBitmap(this.bitmap, matrix, Paint(3))
        val hr = this.diameter / 2f
        // The circle's bounds use only offsetX and offsetY, never the centre states, so panning
        // moves the bitmap under a ring that stays still.
        val rectLeft = this.offsetX - hr
        val rectTop = this.offsetY - hr
        // Dims everything outside the circle; the even-odd rule cuts the oval out of the full-size rect.
        val overlayPath = Path().apply {
            addRect(Rect(0f, 0f, drawScope.size.width, drawScope.size.height))
            addOval(Rect(rectLeft, rectTop, rectLeft + this@BitmapRingOverlay.diameter, this@BitmapRingOverlay.diameter + rectTop))
            fillType = PathFillType.EvenOdd
        }
        drawScope.drawPath(overlayPath, Color.Black.copy(0.6f))
        // The ring is centred on the offsets and uses the same radius as the cut-out, with a 2 dp
        // stroke converted to pixels at the current density.
        drawScope.drawCircle(Color.White, hr, Offset(this.offsetX, this.offsetY), style = Stroke(width = with(drawScope) { 2.dp.toPx() }))
    }
}

/*
 * Draws an image moved by the current scale and pan, then dims everything outside a rounded crop
 * frame and outlines that frame in white. The state values are read inside invoke, so each redraw
 * uses the current zoom and position. The frame is centred on the fixed offsets and sized by the
 * values of sizeX and sizeY, independent of the image transform.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function1

/** 按当前缩放与位移绘制图片，并在圆角裁切框外绘制半透明遮罩和白色边框 */
class BitmapOverlayDrawer(
    val scale: kotlin.Float,
    val offsetX: kotlin.Float,
    val bitmap: Bitmap,
    val offsetY: kotlin.Float,
    val sizeX: FloatHolder,
    val sizeY: FloatHolder,
    val scaleState: MutableFloatState,
    val xState: MutableFloatState,
    val yState: MutableFloatState,
) : Function1<DrawScope, kotlin.Unit> {

    override fun invoke(scope: DrawScope) {
        val scaledScale = scaleState.floatValue * scale
        // Subtracting half the scaled size centres the image on the pan position. For example, a
        // 1000 px wide bitmap at combined scale 0.5 is 500 px wide, so its left edge sits 250 px
        // left of xState plus offsetX.
        val pivotX      = xState.floatValue + offsetX - (bitmap.width * scaledScale) / 2f
        val pivotY      = yState.floatValue + offsetY - (bitmap.height * scaledScale) / 2f
        val canvas      = scope.drawContext.canvas
        val nativeCanvas = canvas.nativeCanvas
        val matrix      = Matrix()
        // Scale is applied before translate, so pivotX and pivotY are screen pixels and are not
        // multiplied by the scale.
        matrix.postScale(scaledScale, scaledScale)
        matrix.postTranslate(pivotX, pivotY)
        // 3 = 抗锯齿 + 位图过滤
        nativeCanvas.drawBitmap(bitmap, matrix, Paint(3))
        val sX   = sizeX.value
        val sY   = sizeY.value
        val left = offsetX - sX / 2f
        val top  = offsetY - sY / 2f
        val color = PathFillType.EvenOdd
        val black = Color.Black
        val corner = black.copy(alpha = 0.6f)
        val radiusPx = with(scope) { 16.dp.toPx() }
        val radius = CornerRadius(radiusPx, radiusPx)
        // The path holds the whole canvas plus the crop frame. With even-odd fill the frame
        // becomes a hole, so the 60% black mask covers only the area outside it.
        val path   = Path()
        path.addRect(Rect(0f, 0f, scope.size.width, scope.size.height))
        path.addRoundRect(RoundRect(Rect(left, top, sX + left, sY + top), radius))
        path.fillType = color
        scope.drawPath(path, corner)
        val white = Color.White
        val topLeft = Offset(left, top)
        val size = Size(sX, sY)
        // The 2 dp white outline uses the same 16 dp corner radius as the hole, so it traces the
        // mask edge exactly.
        scope.drawRoundRect(
            white,
            topLeft,
            size, radius,
            Stroke(with(scope) { 2.dp.toPx() }),
        )
    }
}

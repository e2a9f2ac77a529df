/*
 * Draws one stroked circle centred in the canvas. Its radius and opacity both follow progress, its
 * stroke width comes from thick, and it uses the given colour with the alpha replaced.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * 进度圈的 DrawScope 绘制器。
 *
 * 半径随进度变化；透明度在前 15% 进度内渐显，随后随进度渐隐。
 */
class ProgressRingDrawer(
    val thick: Boolean,
    val progress: Float,
    val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val fraction = progress
        val ringColor = color
        val drawScope: DrawScope = scope
        run {
            run {
                // thick selects 2dp and otherwise 2.8dp. The width is converted to pixels with the
                // draw scope's density.
                val strokeDp = if (thick) 2.dp else 2.8f.dp
                val strokePx = run { val width = strokeDp; with(drawScope) { width.toPx() } }
                // The stroke and one extra pixel stay inside the canvas. A 100px canvas with a 4px
                // stroke gives 50 - 2 - 1 = 47px, and the inner radius is 0.18 of that, about
                // 8.5px.
                val outerRadius = drawScope.size.minDimension / 2f - strokePx / 2f - 1f
                val innerRadius = outerRadius * 0.18f
                val radius = PathUtils.scaleAndOffset(outerRadius, innerRadius, fraction, innerRadius)
                val fadeOut = MathUtils2.clamp(1f - fraction, 0f, 1f)
                // Alpha is fadeIn × fadeOut. At progress 0.075 it is 0.5 × 0.925 ≈ 0.46, and at
                // 0.5 it is 1 × 0.5 = 0.5. At 0 and at 1 the ring is invisible.
                val fadeIn = MathUtils2.clamp(fraction / 0.15f, 0f, 1f)
                drawScope.drawCircle(
                    color = ringColor.copy(alpha = fadeIn * fadeOut),
                    radius = radius,
                    center = drawScope.center,
                    style = Stroke(
                        width = strokePx,
                        cap = StrokeCap.Round,
                    ),
                )
            }
        }
    }
}

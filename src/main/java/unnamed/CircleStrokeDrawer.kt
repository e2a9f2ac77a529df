/*
 * Draws a stroked circle centered in the draw area, with a radius of half the smaller side minus
 * inset; for example, 100 by 60 with inset 4 gives radius 26.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class CircleStrokeDrawer(
    private val color: Color,
    private val inset: Float,
    private val stroke: Stroke) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val radius = Size(drawScope.size.width, drawScope.size.height).minDimension / 2f - inset
        drawScope.drawCircle(color = color, radius = radius, style = stroke)
    }
}

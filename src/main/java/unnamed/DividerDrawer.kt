/*
 * Three drawing callbacks that paint on a DrawScope with a color fixed at construction: a
 * horizontal line, a vertical line, and a dashed rounded-rectangle outline. Dp values are turned
 * into pixels inside each call, so the result follows the density of the scope being drawn.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DividerDrawer(
    private val thickness: Dp,
    private val color: Color,
) : (Any?) -> Any {
    // HorizontalDivider's drawing: a line of the given thickness along the middle of its height.
    override fun invoke(p1: Any?): Any = with(p1 as DrawScope) {
        // The line runs at half the thickness, so a stroke that wide fills y from 0 to thickness;
        // e.g. 2dp at density 2 gives a 4px stroke centred at y=2.
        drawLine(color, Offset(0f, thickness.toPx() / 2), Offset(size.width, thickness.toPx() / 2), thickness.toPx())
    }

}

// 1dp 宽的虚线圆角边框
class DividerDrawer3(
    private val color: Color,
    private val radius: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val dashWidth = with(p1) { 6.dp.toPx() }
        val dashGap   = with(p1) { 5.dp.toPx() }
        val strokeW   = with(p1) { 1.dp.toPx() }
        // A stroke is centred on its path, so insetting by half the stroke keeps it inside the
        // bounds. Width and height shrink by the full stroke and the corner radius by the inset to
        // match; e.g. at density 2, strokeW is 2px and inset is 1px.
        val inset     = strokeW / 2
        p1.drawRoundRect(
            color        = color,
            topLeft      = Offset(inset, inset),
            size         = Size(p1.size.width - strokeW, p1.size.height - strokeW),
            cornerRadius = CornerRadius(with(p1) { radius.toPx() } - inset),
            style        = Stroke(
                width      = strokeW,
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(dashWidth, dashGap), 0f
                )
            )
        )
    }

}

class DividerDrawer2(
    private val thickness: Dp,
    private val color: Color,
) : (DrawScope) -> Unit {
    // VerticalDivider's drawing: a line of the given thickness down the middle of its width.
    override fun invoke(p1: DrawScope) = with(p1) {
        drawLine(color, Offset(thickness.toPx() / 2, 0f), Offset(thickness.toPx() / 2, size.height), thickness.toPx())
    }

}

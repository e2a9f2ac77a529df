/*
 * Applies the current value of one Animatable to a scope object chosen by kind. Kind 0 sets a
 * graphics layer's alpha, kind 1 draws a shaded band and a gradient edge on a DrawScope, and every
 * other kind sets both scale axes to the value. The argument is cast to the scope that kind
 * expects, so a wrong scope type throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// kind 0：透明度；1：按进度绘制遮罩与渐变边缘；其他：缩放
class AnimatableLambda(
    val animatable: Animatable<Float, AnimationVector1D>,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as GraphicsLayerScope
                p1.alpha = (animatable.value)
            }
            1 -> {
                p1 as DrawScope
                val process = animatable.value
                if (process >= 1f) return Unit
                val width = p1.size.width
                val height = p1.size.height
                // The band shrinks from full width as progress grows; e.g. width 200 and progress
                // 0.25 give clearWidth 150 and clearAlpha 0.175, while a negative progress is
                // clamped to full width and alpha 0.2.
                val clearWidth = width * (1f - process).coerceIn(0f, 1f)
                val clearAlpha = (1f - process * 0.5f).coerceIn(0f, 1f) * 0.2f
                if (clearWidth > 0f && clearAlpha > 0f) {
                    p1.drawRect(
                        color = highlightColor,
                        size = Size(clearWidth, height),
                        alpha = clearAlpha
                    )
                }
                // The edge half-width is 3% of the width but never below 4; with width 200 it is
                // 6, so the gradient spans 144 to 156 with alpha 0.75.
                val soften = (width * 0.03f).let { if (it < 4f) 4f else it }
                val start = (clearWidth - soften).let { if (it < 0f) 0f else it }
                val end = (clearWidth + soften).let { if (it > width) width else it }
                if (end > start) {
                    val overlayAlpha = (1f - process).coerceIn(0f, 1f)
                    p1.drawRect(
                        brush = Brush.horizontalGradient(
                            colors = overlayColors,
                            startX = start,
                            endX = end
                        ),
                        topLeft = Offset(start, 0f),
                        size = Size(end - start, height),
                        alpha = overlayAlpha
                    )
                }
            }
            else -> {
                p1 as GraphicsLayerScope
                p1.scaleX = (animatable.value)
                p1.scaleY = (animatable.value)
            }
        }
        return Unit
    }
}

/*
 * Packs several small functions into one `(Any?) -> Any?` class, picked by `kind`, and reads the
 * captured `target` as the type that branch expects. Kinds 0 and 1 build an `IntOffset` whose x
 * comes from a float state or an `Animatable` and whose y is the rounded `offsetPx`. Kind 2 draws
 * an edge shadow into the `DrawScope` passed as the argument. Any other kind forwards to a
 * carousel keyline lambda through `callLibraryLambda`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.carousel.KeylineList
import androidx.compose.material3.carousel.KeylineListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetLambda(
    private val offsetPx: Float,
    private val kind: Int,
    private val target: Any?
) : (Any?) -> Any? {

    /**
     * Fixes `kind` at 2, so an `EdgeSide` target always takes the shadow branch.
     */
    constructor(offsetPx: Float, edge: EdgeSide) : this(offsetPx, 2, edge)

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val deltaX = target as MutableFloatState
                val x = deltaX.floatValue.roundToInt()
                IntOffset(x, offsetPx.roundToInt())
            }
            1 -> {
                // The value is read as `Number` because the `Animatable` is typed with wildcards;
                // a non-numeric value would throw `ClassCastException`.
                val animatable = target as Animatable<*, *>
                val x = (animatable.value as Number).toFloat().roundToInt()
                IntOffset(x, offsetPx.roundToInt())
            }
            2 -> {
                val edge = target as EdgeSide
                val scope = p0 as DrawScope
                // Half-oval shadow centred on the left or right edge; offsetPx is a fraction of the width here
                val radiusX = scope.size.width * offsetPx
                // Example: width 100, height 40, offsetPx 0.3 give radiusX 30 and radiusY 34; for
                // an end edge, edgeX is 100 and innerX is 70.
                val radiusY = scope.size.height * 0.85f
                val edgeX = if (edge.isEnd) scope.size.width else 0f
                val innerX = if (edge.isEnd) scope.size.width - radiusX else radiusX
                val brush = Brush.horizontalGradient(
                    0f to Color.Black.copy(alpha = 0.16f),
                    1f to Color.Black.copy(alpha = 0.38f),
                    startX = innerX,
                    endX = edgeX
                )
                // In that example, topLeft is (70, -14) and size is 60 by 68, so the oval is
                // centred on the right edge and spills past the top and bottom.
                scope.drawOval(
                    brush = brush,
                    topLeft = Offset(edgeX - radiusX, scope.size.height / 2f - radiusY),
                    size = Size(radiusX * 2f, radiusY * 2f)
                )
                Unit
            }
            else -> callLibraryLambda("androidx.compose.material3.carousel.StrategyKt", "createShiftedKeylineListForContentPadding\$lambda\$2", target as KeylineList, offsetPx, p0 as KeylineListScope)
        }
    }
}

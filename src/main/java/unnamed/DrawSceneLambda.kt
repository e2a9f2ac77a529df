/*
 * Provides one draw callback whose branch is picked by kind: kind 0 paints a pull-to-refresh
 * indicator as a stroked ring around a filled dot, kind 1 draws the scrolled content and then a
 * rounded scrollbar thumb over it, and any other kind passes the captured source and color to
 * callLibraryLambda. Each branch casts source and the single argument to the types it needs, so
 * pairing a kind with the wrong objects fails with ClassCastException.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Draw callback chosen by [kind]; [color] is a packed Compose color value. */
class DrawSceneLambda(
    val source: Any?,
    val color: Long,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Objects built through this constructor always have kind 2, so they take the else branch,
     * where source must be a Function0.
     */
    constructor(color: Long, source: () -> Unit) : this(source, color, 2)

    override fun invoke(p1: Any?): Any? =
        when(kind) {
            0 -> {
                val state = source as PullToRefreshState
                val scope = p1 as DrawScope
                val distanceFraction = state.distanceFraction
                // A fraction that is NaN or infinite counts as 0, so the indicator falls back to
                // its resting size and the geometry below never sees a non-finite value.
                val progress = (if (distanceFraction.isFinite()) distanceFraction else 0f).coerceIn(0f, 1.2f)
                val strokeWidth = with(scope) { 2.dp.toPx() }
                // Progress between 1 and 1.2 is flattened to 1 here, so the ring, the dot and the
                // alpha stop growing once the pull passes full distance.
                val clamped = if (progress > 1f) 1f else progress
                // The last argument is half the shorter side minus half the stroke width minus one
                // more pixel, which keeps the ring's stroke inside the canvas.
                val ringRadius = IconPathBuilders.scaledSum(
                    clamped,
                    0.5f,
                    0.35f,
                    scope.size.minDimension / 2f - strokeWidth / 2f - 1f,
                )
                val dotRadius = IconPathBuilders.scaledSum(clamped, 0.06f, 0.1f, scope.size.minDimension)
                // Alpha rises linearly from 0.25 with no pull to 0.9 at full pull; at 0.5 it is
                // 0.575.
                val ringAlpha = (clamped * 0.65f + 0.25f).coerceIn(0f, 1f)
                val tint = Color(color.toULong())
                scope.drawCircle(
                    color = tint.copy(alpha = ringAlpha),
                    radius = ringRadius,
                    center = scope.center,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                )
                // The dot is drawn after the ring, so it paints over the ring wherever they
                // overlap, at the tint's own alpha.
                scope.drawCircle(color = tint, radius = dotRadius, center = scope.center)
                Unit
            }
            1 -> {
                val content = source as ScrollState
                val scope = p1 as ContentDrawScope
                // The content is drawn first so the thumb lands on top of it.
                scope.drawContent()
                // A maxValue of 0 means nothing can scroll, so no thumb is drawn; this check also
                // keeps the fraction below from dividing by zero.
                if (content.maxValue > 0) {
                    with(scope) {
                        // Track geometry, in px.
                        val trackWidth = 4.dp.toPx()
                        val edgePadding = 8.dp.toPx()      // inset from top/bottom
                        // The track's left edge sits the track width plus a 4dp gap in from the
                        // right side.
                        val trackX = size.width - trackWidth - 4.dp.toPx()
                        val trackLength = size.height - (edgePadding * 2)

                        // Thumb is 26dp but never exceeds the track.
                        val thumbLength = 26.dp.toPx().coerceAtMost(trackLength)

                        // Map scroll offset to thumb position within the inset range.
                        val frame =
                            PathUtils.scaleAndOffset(
                                trackLength,
                                thumbLength,
                                content.value.toFloat() / content.maxValue,
                                edgePadding,
                            )

                        // For value 150 of maxValue 600 the fraction passed in is 0.25; the thumb
                        // is as wide as the track, and a corner radius of half that width gives it
                        // fully rounded ends.
                        drawRoundRect(
                            color = Color(color.toULong()).copy(alpha = 0.7f),
                            topLeft = Offset(trackX, frame),
                            size = Size(trackWidth, thumbLength),
                            cornerRadius = CornerRadius(trackWidth / 2f),
                        )
                    }
                }
                Unit
            }
            else -> callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "Scrim_Bx497Mc\$lambda\$71\$lambda\$70",
                    color,
                    source as Function0<Unit>,
                    p1 as DrawScope
                              )
    }
}

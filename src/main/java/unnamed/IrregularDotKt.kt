/*
 * Draws a small box with uneven corner radii, filled with one color that fades to transparent from
 * left to right.
 */
@file:JvmName("IrregularDotKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defined at file level, so every IrregularDot shares this one shape.
 */
val dotShape = RoundedCornerShape(topStart = 10.dp, topEnd = 8.dp, bottomEnd = 10.dp, bottomStart = 7.dp)

// A dot with uneven corners whose color fades out from left to right.
@Composable
@JvmName("IrregularDot")
fun IrregularDot(modifier: Modifier = Modifier, width: Dp, height: Dp, color: Color = ThemeColors.red, alpha: Float) {
    Box(
        modifier = modifier.size(width, height).clip(dotShape).background(remember(color, alpha) {
            // With alpha 0.8 the stops are 0.8 at the left edge, 0.44 at 60 percent of the width
            // and 0 at the right edge.
            Brush.horizontalGradient(
                *arrayOf(
                    0.0f to color.copy(alpha = alpha),
                    0.6f to color.copy(alpha = alpha * 0.55f),
                    1.0f to color.copy(alpha = 0.0f),
                )
            )
            }
        )
    )
}

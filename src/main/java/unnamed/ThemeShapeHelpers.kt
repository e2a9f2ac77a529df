package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Source-form Compose calls for the theme's Java helpers (ComposeShapeHelpers, ThemedComposable),
 * which cannot reach value-class (hyphenated) names. Sizes are dp as plain floats, colours packed
 * Color bits.
 */
object ThemeShapeHelpers {
    @JvmStatic
    fun roundedBorder(outer: Modifier, width: Float, color: Long, radius: Float): Modifier =
        outer.border(width.dp, Color(color.toULong()), RoundedCornerShape(radius.dp))

    @JvmStatic
    fun roundedShape(radius: Float): androidx.compose.ui.graphics.Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun widthDp(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** [defaults] bit 1 (thickness) and bit 2 (color) take the divider defaults, as the compiled call did. */
    @JvmStatic
    @Composable
    fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, defaults: Int) {
        HorizontalDivider(
            modifier,
            if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }

    @JvmStatic
    @Composable
    fun verticalDivider(modifier: Modifier, thickness: Float, color: Long, defaults: Int) {
        VerticalDivider(
            modifier,
            if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }

    /** [defaults] bit 1 (color) and bit 2 (stroke width) take the indicator defaults. */
    @JvmStatic
    @Composable
    fun circularProgress(modifier: Modifier, color: Long, strokeWidth: Float, defaults: Int) {
        CircularProgressIndicator(
            modifier = modifier,
            color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        )
    }
}


/** Clips to a rectangle with [radius] dp corners (VectorPathHelpers.clipRoundedModifier for Kotlin callers). */
fun Modifier.clipRoundedModifier(radius: Float): Modifier = clip(RoundedCornerShape(radius.dp))

fun Modifier.clipRoundedModifier(radius: Int): Modifier = clip(RoundedCornerShape(radius.dp))

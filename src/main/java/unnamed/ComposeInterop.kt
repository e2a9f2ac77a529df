package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp

/**
 * Compose members whose JVM names Java can't write (value-class boxing and mangled names such as
 * `Dp.box-impl`, `lerp-Md-fbLM`, `drawRect-n-J9OG0`), for the Java copies of library lambdas.
 * Dp values are plain floats on the Java side, colours packed longs.
 */
object ComposeInterop {
    /** [value] dp as a boxed Dp, e.g. for an inspector property. */
    @JvmStatic
    fun boxDp(value: Float): Any = Dp(value)

    /** The Dp between [start] and [stop] at [fraction], boxed. */
    @JvmStatic
    fun lerpDp(start: Float, stop: Float, fraction: Float): Any = lerp(Dp(start), Dp(stop), fraction)

    /** Fills the whole draw area with [color] at [alpha]. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, alpha: Float) {
        scope.drawRect(color = Color(color.toULong()), alpha = alpha)
    }

    /** Fills the whole draw area with [color], a boxed Color. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Any?) {
        scope.drawRect(color = color as Color)
    }

    /** [value] dp rounded to whole pixels at [density]. */
    @JvmStatic
    fun roundToPx(density: Density, value: Float): Int = with(density) { Dp(value).roundToPx() }

    /** The top of a lazy grid item in the layout, in px. */
    @JvmStatic
    fun gridItemY(item: LazyGridItemInfo): Int = item.offset.y

    /** The height of a lazy grid item, in px. */
    @JvmStatic
    fun gridItemHeight(item: LazyGridItemInfo): Int = item.size.height
}

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Value-class forms for Java callers (StateMappingLambda's offset lambdas): an IntOffset boxed as
 * an `offset { }` lambda returns it, and dp rounded to pixels.
 */
object OffsetHelpers {
    /** IntOffset(x, y), boxed. */
    @JvmStatic
    fun intOffset(x: Int, y: Int): Any = IntOffset(x, y)

    /** [dp] dp in whole pixels at [density]. */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
}

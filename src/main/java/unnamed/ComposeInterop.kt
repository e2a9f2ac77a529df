package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.lerp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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

    /** [packed] (x in the high 32 bits, y in the low) as a boxed Velocity. */
    @JvmStatic
    fun boxVelocity(packed: Long): Any = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * Where wrap-content places content of [bounds] (a boxed IntSize) by [alignment], as a boxed
     * IntOffset: mode 0 aligns horizontally, 1 vertically, any other mode both.
     */
    @JvmStatic
    fun wrapContentOffset(alignment: Any, mode: Int, bounds: Any, direction: LayoutDirection): Any {
        val size = bounds as IntSize
        return when (mode) {
            0 -> IntOffset((alignment as Alignment.Horizontal).align(0, size.width, direction), 0)
            1 -> IntOffset(0, (alignment as Alignment.Vertical).align(0, size.height))
            else -> (alignment as Alignment).align(IntSize.Zero, size, direction)
        }
    }
}

/**
 * A [NestedScrollConnection] Java can extend: post-scroll and post-fling reach members whose JVM
 * names Java can write, with Offset and Velocity packed into longs (x in the high 32 bits) and
 * the post-fling result a boxed Velocity.
 */
abstract class PackedNestedScrollConnection : NestedScrollConnection {
    open fun onPostScroll_DzOQY0M(consumed: Long, available: Long, source: Int): Long = 0L

    open fun onPostFling_RZ2iAVY(consumed: Long, available: Long, continuation: Continuation<*>): Any? = Velocity.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val packed = onPostScroll_DzOQY0M(consumed.packedValue, available.packedValue, if (source == NestedScrollSource.UserInput) 1 else 2)
        return Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        suspendCoroutineUninterceptedOrReturn<Velocity> { c -> onPostFling_RZ2iAVY(pack(consumed), pack(available), c) }

    private fun pack(v: Velocity): Long = (v.x.toRawBits().toLong() shl 32) or (v.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

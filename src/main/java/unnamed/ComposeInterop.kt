package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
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
    /** `DrawScope.DefaultFilterQuality` as its Int value (Java cannot call `getDefaultFilterQuality-f-v9h1I`). */
    @JvmStatic
    fun defaultFilterQuality(): Int = DrawScope.DefaultFilterQuality.value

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

    /** IntOffset(x, y), boxed, as an `offset { }` lambda returns it. */
    @JvmStatic
    fun intOffset(x: Int, y: Int): Any = IntOffset(x, y)

    /** `role = Role.Image` on [receiver] (Java cannot call the value-class setter). */
    @JvmStatic
    fun setImageRole(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }

    /** The top of a lazy grid item in the layout, in px. */
    @JvmStatic
    fun gridItemY(item: LazyGridItemInfo): Int = item.offset.y

    /** The height of a lazy grid item, in px. */
    @JvmStatic
    fun gridItemHeight(item: LazyGridItemInfo): Int = item.size.height

    /** The x of [child]'s origin in [parent]'s coordinates, in px. */
    @JvmStatic
    fun localX(parent: LayoutCoordinates, child: LayoutCoordinates): Float = parent.localPositionOf(child, Offset.Zero).x

    /** The width of a laid-out node, in px. */
    @JvmStatic
    fun widthOf(coordinates: LayoutCoordinates): Int = coordinates.size.width

    /** A painter's intrinsic size as the packed Size (width in the high 32 bits, height in the low). */
    @JvmStatic
    fun intrinsicSizePacked(painter: Painter): Long = painter.intrinsicSize.packedValue

    /**
     * The modifier `Modifier.combinedClickable` composes when given no interaction source: one
     * remembered here unless the local indication is a node factory. [role] is a Role or null.
     */
    @Composable
    @JvmStatic
    fun combinedClickable(
        enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?, onLongClick: (() -> Unit)?,
        onDoubleClick: (() -> Unit)?, hapticFeedbackEnabled: Boolean, onClick: () -> Unit,
    ): Modifier {
        val indication = LocalIndication.current
        val interactionSource = if (indication is IndicationNodeFactory) null else remember { MutableInteractionSource() }
        return Modifier.combinedClickable(
            interactionSource = interactionSource, indication = indication, enabled = enabled, onClickLabel = onClickLabel,
            role = role as Role?, onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onDoubleClick = onDoubleClick,
            hapticFeedbackEnabled = hapticFeedbackEnabled, onClick = onClick,
        )
    }

    /** The modifier `Modifier.selectable` composes when given no interaction source (as [combinedClickable]). */
    @Composable
    @JvmStatic
    fun selectable(selected: Boolean, enabled: Boolean, role: Any?, onClick: () -> Unit): Modifier {
        val indication = LocalIndication.current
        val interactionSource = if (indication is IndicationNodeFactory) null else remember { MutableInteractionSource() }
        return Modifier.selectable(selected, interactionSource, indication, enabled, role as Role?, onClick)
    }

    /** The modifier `Modifier.toggleable` composes when given no interaction source (as [combinedClickable]). */
    @Composable
    @JvmStatic
    fun toggleable(value: Boolean, enabled: Boolean, role: Any?, onValueChange: (Boolean) -> Unit): Modifier {
        val indication = LocalIndication.current
        val interactionSource = if (indication is IndicationNodeFactory) null else remember { MutableInteractionSource() }
        return Modifier.toggleable(value, interactionSource, indication, enabled, role as Role?, onValueChange)
    }

    /**
     * Places the pull-to-refresh indicator as Material's indicator box does: moved down with the
     * pull ([threshold] dp at a full pull) from above the top, shadowed ([elevation] dp) while
     * pulled or refreshing, clipped to [shape].
     */
    @JvmStatic
    fun placePullToRefreshIndicator(
        scope: Placeable.PlacementScope, placeable: Placeable, state: PullToRefreshState, isRefreshing: Boolean,
        threshold: Float, elevation: Float, shape: Shape,
    ) = with(scope) {
        placeable.placeWithLayer(0, 0) {
            val showElevation = state.distanceFraction > 0f || isRefreshing
            translationY = state.distanceFraction * Dp(threshold).roundToPx() - size.height
            shadowElevation = if (showElevation) Dp(elevation).toPx() else 0f
            this.shape = shape
            clip = true
        }
    }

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

/**
 * Runs a source-form composable body with the composer a compiled-form lambda was invoked with, the
 * bridge the mended dispatchers (FieldContentLambda, ContentLambda2, ...) use around their calls.
 */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

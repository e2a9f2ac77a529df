package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.Color

/**
 * One danmaku on screen (placeDanmaku adds it, the frame loop moves it left and drops it once
 * [rightEdgeX] + [width] is past the left edge): the message's [key] ("dmapi:..." for the
 * danmaku API's), its text and colour, the lane's top [laneY], the measured [width] and whether
 * it is highlighted ([hasEmotes]: the user's own, drawn as a badge 20px wider).
 */
class BarrageItem(
    @JvmField val key: String,
    @JvmField val text: String,
    val color: Color,
    @JvmField val laneY: Float,
    @JvmField val width: Float,
    @JvmField val hasEmotes: Boolean,
    rightEdgeX: Float,
) {
    /** The item's current x (its left edge), moved by the frame loop. */
    @JvmField val rightEdgeX: MutableFloatState = mutableFloatStateOf(rightEdgeX)

    // The same values under the names the overlay's other callers use.
    @JvmField val id: String = key
    @JvmField val uid: String = key
    @JvmField val offsetState: MutableFloatState = this.rightEdgeX
    @JvmField val offset: MutableFloatState = this.rightEdgeX
    val extra: Float get() = width
    val xOffset: Float get() = rightEdgeX.floatValue
    val yOffset: Float get() = laneY
    val isHighlighted: Boolean get() = hasEmotes
}

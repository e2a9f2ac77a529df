package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * A room chat line flying over the video like a barrage: TextMeasureCollector places it at [x] on
 * [baseY] with its measured [textWidth]; the overlay moves [offset] left until offset + extra < 0.
 */
class ChatBubbleItem(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val isSelf: Boolean,
    x: Float,
    @JvmField val textWidth: Float,
    @JvmField val baseY: Float,
) {
    /** The bubble's current left edge. */
    @JvmField val offset: MutableFloatState = mutableFloatStateOf(x)

    val extra: Float get() = textWidth
}

/*
 * Moves the x and y animatables instantly by the offset's components, adding to their current
 * values with no animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset

class OffsetNudge(
    private val xAnimatable: Animatable<Float, *>,
    private val offset: Offset,
    private val yAnimatable: Animatable<Float, *>,
) {
    suspend fun run() {
        xAnimatable.snapTo(xAnimatable.value + offset.x)
        yAnimatable.snapTo(yAnimatable.value + offset.y)
    }
}

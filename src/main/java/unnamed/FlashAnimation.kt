/*
 * Drives one flash on a shared alpha and skips a single run when the dismissed flag is set,
 * clearing that flag.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class FlashAnimation(
    private val visible: Boolean,
    private val alpha: androidx.compose.animation.core.Animatable<Float, *>,
    private val dismissed: MutableState<Boolean>,
) {
    suspend fun run() {
        if (dismissed.value) { dismissed.value = false; return }
        if (visible) {
            alpha.snapTo(0f)
        } else {
            alpha.snapTo(1f)
            // When hidden, alpha holds at 1 for 90 ms, then fades linearly to 0 over 200 ms.
            delay(90)
            alpha.animateTo(0f, animationSpec = tween(200, easing = LinearEasing))
        }
    }
}

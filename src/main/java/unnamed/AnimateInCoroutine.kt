/*
 * Moves the held Animatable to 1f over a 260 ms tween; launched as a coroutine block, it suspends
 * until the animation ends or its scope is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class AnimateInCoroutine(
    private val alpha: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        alpha.animateTo(1f, tween(260))
    }
}

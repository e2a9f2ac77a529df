/*
 * Animates alpha to fully visible over 200 ms or to hidden over 150 ms, using FastOutSlowInEasing,
 * and suspends until the animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

private suspend fun fadeAnimator(alpha: Animatable<Float, AnimationVector1D>, target: Boolean) {
    alpha.animateTo(
        if (target) 1f else 0f,
        tween(if (target) 200 else 150, easing = FastOutSlowInEasing)
    )
}

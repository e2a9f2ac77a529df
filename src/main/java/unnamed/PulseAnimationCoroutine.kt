package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pulse: snaps [scale] down and [opacity] to zero, springs the scale up,
 * then after a short pause eases the scale back to its resting size.
 */
class PulseAnimationCoroutine(
    val scale: Animatable<Float, AnimationVector1D>,
    val opacity: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starting from 0.55 and zero opacity restarts the pulse from the same state however far
        // the previous run got.
        scale.snapTo(0.55f)
        opacity.snapTo(0.0f)
        // Opacity animates in its own coroutine so it runs in parallel with the scale spring.
        scope.launch(block = OpacityPulse(opacity))
        scale.animateTo(1.0f, spring(dampingRatio = 0.55f, stiffness = 400.0f))
        // Holds the peak for 180 ms before the fade and settle start.
        delay(180L)
        scope.launch(block = FadeInAnimation(opacity))
        // Settles at 0.72 rather than 1, so the resting size is smaller than the peak.
        scale.animateTo(0.72f, tween(220, easing = FastOutSlowInEasing))
    }
}

/*
 * Fades an Animatable float to 0 with a 220 ms tween; the call suspends until the animation ends
 * or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun fadeAnimationCoroutine(request: Animatable<Float, AnimationVector1D>) {
    request.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 220,
        ),
    )
}

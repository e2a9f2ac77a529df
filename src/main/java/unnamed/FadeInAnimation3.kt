/*
 * Animates the given alpha down to 0 over 200 ms, with no delay and FastOutSlowIn easing, and
 * suspends until the animation finishes or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

suspend fun FadeInAnimation3(
    animatableAlpha: Animatable<Float, AnimationVector1D>
) {
    val targetValue: Float = 0.0f
    val spec: TweenSpec<Float> = tween(
        200,
        0,
        FastOutSlowInEasing
    )
    animatableAlpha.animateTo(targetValue, spec)
}

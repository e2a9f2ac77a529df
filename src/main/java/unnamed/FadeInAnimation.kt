/*
 * Animates the given Animatable to 1 with a 120 ms tween, suspending until it ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeInAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(1f, tween(120))
}

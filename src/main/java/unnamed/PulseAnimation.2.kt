package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Animates [scaleAnimatable] to 1.6 over 460 ms with fast-out-slow-in easing.
 */
suspend fun pulse(scaleAnimatable: Animatable<Float, AnimationVector1D>) {
    // Leaves the value at 1.6; the caller has to bring it back down for a full pulse.
    scaleAnimatable.animateTo(1.6f, tween(durationMillis = 160 + 300, easing = FastOutSlowInEasing))
}

/*
 * Two suspend animations run on a Float Animatable: pulseAnimation restarts from 0 and runs to 1
 * over 780 ms, while pulse starts from whatever value the Animatable already holds.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun pulseAnimation(pulse: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>, onDone: () -> Unit) {
    // onDone runs only after animateTo finishes; if the coroutine is cancelled mid-animation,
    // animateTo throws and onDone is skipped.
    pulse.snapTo(0f); pulse.animateTo(1f, androidx.compose.animation.core.tween(780, easing = androidx.compose.animation.core.LinearOutSlowInEasing)); onDone()
}

/**
 * Animates [scaleAnimatable] to 1.6 over 460 ms with fast-out-slow-in easing.
 */
suspend fun pulse(scaleAnimatable: Animatable<Float, AnimationVector1D>) {
    scaleAnimatable.animateTo(1.6f, tween(durationMillis = 160 + 300, easing = FastOutSlowInEasing))
}

package unnamed

suspend fun pulseAnimation(pulse: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>, onDone: () -> Unit) {
    // Snapping to 0 restarts the pulse even mid-animation; onDone runs only if the 780 ms tween
    // finishes without cancellation.
    pulse.snapTo(0f); pulse.animateTo(1f, androidx.compose.animation.core.tween(780, easing = androidx.compose.animation.core.LinearOutSlowInEasing)); onDone()
}

/*
 * After 80 ms, snaps the outer and inner alphas to 0.5 and 0.32 and starts pulse on the outer one
 * in the given scope. It then fades the inner one to zero over 520 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun pulseAnimationJob(
    scope: CoroutineScope,
    alphaOuter: Animatable<Float, AnimationVector1D>,
    alphaInner: Animatable<Float, AnimationVector1D>
) {
    delay(80L)
    alphaOuter.snapTo(0.5f)
    alphaInner.snapTo(0.32f)
    scope.launch { pulse(alphaOuter) }
    alphaInner.animateTo(0.0f, tween(520, easing = FastOutSlowInEasing))
}

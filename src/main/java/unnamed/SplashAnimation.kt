/*
 * Snaps both animatables to their start values, runs pulse on the first in a child coroutine of
 * the receiver scope, then suspends while the second shrinks from 0.55 to 0 over 460 ms; the pulse
 * keeps going afterwards.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.SplashAnimation(
    all: Animatable<Float, AnimationVector1D>,
    firstScale: Animatable<Float, AnimationVector1D>
) {
    all.snapTo(0.5f)
    firstScale.snapTo(0.55f)
    launch { pulse(all) }
    firstScale.animateTo(
        0f,
        tween(460, 0, FastOutSlowInEasing)
    )
}

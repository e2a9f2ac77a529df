/*
 * Loops an offset animation while visibleState is true. After three seconds of continuous
 * visibility it sets flagState, snaps offsetAnimatable to peakOffset and animates linearly to the
 * negated returnOffset. It then starts the next cycle with no further wait. Hiding clears
 * flagState and restarts the three-second wait.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal class ShakeAnimationJob(
    private val peakOffset: Float,
    private val durationSeconds: Float,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val returnOffset: Float,
    private val visibleState: State<Boolean>,
    private val flagState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A non-positive peak disables the animation.
        if (peakOffset <= 0f) return
        val peak = peakOffset
        val returnTo = returnOffset
        // The duration is at least 1 ms: 0.75 s gives 750 ms, and 0.0002 s truncates to 0 and is
        // raised to 1.
        val durationMs = (durationSeconds * 1000f).toInt().coerceAtLeast(1)
        var navAtMs = 0L
        while (coroutineContext.isActive) {
            if (!visibleState.value) {
                flagState.value = false
                // Suspends until visible again; zeroing navAtMs makes the three-second wait start
                // over.
                snapshotFlow { visibleState.value }.first { it }
                navAtMs = 0L
                continue
            }
            val now = System.currentTimeMillis()
            if (navAtMs == 0L) navAtMs = now
            // Stay visible for three seconds before the animation starts
            if (now - navAtMs < 3000L) {
                // Short polling steps let the loop recheck visibility throughout the wait.
                delay(120L)
                continue
            }
            flagState.value = true
            offsetAnimatable.snapTo(peak)
            offsetAnimatable.animateTo(
                targetValue = -returnTo,
                animationSpec = tween(durationMillis = durationMs, easing = LinearEasing)
            )
            // Visibility may drop during the animation, so the flag is cleared at once rather than
            // on the next pass.
            if (!visibleState.value) {
                flagState.value = false
            }
        }
    }
}

/*
 * A suspend action that jumps the scale to 0.8f without animating, then springs it to 1f with a
 * medium-bouncy, medium-low-stiffness spring; calling it suspends until the spring settles.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/**
 * Bounces the scale from 0.8f back to 1f.
 */
class BounceAnimation(
    private val scale: Animatable<Float, AnimationVector1D>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        scale.snapTo(0.8f)
        scale.animateTo(1f, spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow
        ))
    }
}

/*
 * Animates the value to 0 over 220 ms with no start delay, suspending until the animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun FadeInAnimation2(animatable: Animatable<Float, AnimationVector1D>) { animatable.animateTo(0f, tween(220, 0)) }

/*
 * Animates a card's offset to the positive or negative target over 240 ms, then passes the card to
 * the expand or collapse callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun animateOffset(
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    expanded: Boolean,
    targetOffset: Float,
    onExpand: (GuessCard) -> Unit,
    card: GuessCard,
    onCollapse: (GuessCard) -> Unit
) {
    val destination = if (expanded) targetOffset else -targetOffset
    offsetAnimatable.animateTo(destination, tween(durationMillis = 240))
    // Skipped when animateTo is cancelled, because it then throws.
    if (expanded) onExpand(card) else onCollapse(card)
}

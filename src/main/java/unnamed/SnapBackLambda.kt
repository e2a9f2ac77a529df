package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SwipeDismissAction's release below every threshold: the card springs back to the centre, both offsets at once
 * (as GuessDeck's drag end). [continuation] is the Java caller's unused completion.
 */
class SnapBackLambda(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { offsetX.animateTo(0f) }
        scope.launch { offsetY.animateTo(0f) }
    }
}

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class AnimationStateCollector(
    private val progressState: State<Float?>,
    private val anchorState: State<Float?>,
    private val speedState: State<Float?>,
    private val animatable: Animatable<Float, *>,
    private val onFinishState: State<*>
) {
    suspend fun collect() {
        // Re-emits whenever progress, anchor or speed change, and collectLatest cancels an
        // in-flight animation in favour of the newest values.
        val flow = snapshotFlow(ActionTask(2, progressState, anchorState, speedState))
        val collector = SmoothProgressAnimator(onFinishState as State<Float>, animatable)
        (flow as Flow<Triple<Float, Boolean, Long>>).collectLatest(collector)
    }
}

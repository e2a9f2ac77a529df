/*
 * Reads the player's flash flag once and shows the visibility state for two seconds when it is
 * set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * [viewModel] 的标志为 true 时显示 [visibleState] 2s 后重置；否则直接重置。
 */
internal suspend fun flashFlagCoroutine(
    viewModel: PlayerState3,
    visibleState: MutableState<Boolean>,
) {
    val isFlagSet = viewModel.realtime.flashActive.value
    if (!isFlagSet) {
        visibleState.value = false
    } else {
        visibleState.value = true
        // If the coroutine is cancelled during this delay, the reset below never runs and the
        // state stays true.
        delay(2_000)
        visibleState.value = false
    }
}

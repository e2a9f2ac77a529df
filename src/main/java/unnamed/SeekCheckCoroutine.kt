/*
 * Debounces episode switching: after waiting delayMs, it plays the episode at index only if that
 * index is still both the current UI selection and the pending request.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SeekCheckCoroutine(
    val delayMs: Long,
    val viewModel: PlayerViewModel,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        // Commit only if the selection has not changed while waiting.
        if ((viewModel.playerState.value as PlayerUiState).currentIndex == index) {
            val requested = viewModel.pendingEpisodeIndex
            if (requested == index) {
                viewModel.playEpisode(index)
            }
        }
    }
}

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
        if (viewModel.mutableUiState.value.selectedIndex == index) {
            val requested = viewModel.requestedIndex
            if (requested == index) {
                viewModel.commitSelection(index)
            }
        }
    }
}

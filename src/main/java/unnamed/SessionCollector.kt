package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

class SessionCollector(private val viewModel: SessionViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        // mapLatest drops work for an older session when currentSession changes; a null session or
        // cover gives an empty string.
        snapshotFlow { viewModel.currentSession }
            .mapLatest { session -> session?.coverUrl.orEmpty() }
            .collect(PainterStateCollector(viewModel))
    }
}

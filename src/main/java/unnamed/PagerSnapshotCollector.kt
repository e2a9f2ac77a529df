/*
 * Calls viewModel.load with the sort order for the pager's current page, along with the current
 * flag from state. It reacts only when the page changes, and items must cover every page index.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class PagerSnapshotCollector(
    private val pagerState: PagerState,
    private val items: List<SortOrder>,
    private val viewModel: TrendingViewModel,
    private val state: State<Boolean>,
) {
    suspend fun run() {
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged()
            .collect { viewModel.load(items[it], state.value) }
    }
}

/*
 * Passes each change of the pager's current page, with repeats dropped, to a FlowBranchCollector
 * built from 4, the pages, the view model and collisionKeys.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun collectPagerSnapshots(
    pagerState: PagerState,
    pages: List<Any?>,
    viewModel: HomeViewModel,
    collisionKeys: State<Int>
) {
    snapshotFlow { pagerState.currentPage }
        .distinctUntilChanged()
        .collect(FlowBranchCollector(4, pages, viewModel, collisionKeys))
}

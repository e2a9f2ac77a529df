/*
 * Watches the pager through a snapshot flow and drops repeated values. It collects what is left
 * with a StateEmitterCollector that wraps a CategoryCollector built from pages and onPageChange.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun CoroutineScope.pagerPageSync(
    pagerState: PagerState,
    pages: List<Any>,
    onPageChange: (Int) -> Unit,
) {
    val snapshotFlow = snapshotFlow(PagerPageGetter(pagerState, 2))
    val pageCollector = CategoryCollector(pages, onPageChange)
    val ps = ProgressTracker()
    val flow = snapshotFlow.distinctUntilChanged()
    flow.collect(StateEmitterCollector(2, ps, pageCollector))
}

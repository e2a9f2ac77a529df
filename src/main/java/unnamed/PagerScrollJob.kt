package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun pagerScrollJob(
    pagerState: PagerState,
    pageChangeListener: WeekScheduleViewModel
) {
    // Reacts only when the settled page changes; repeated reads of the same page are dropped.
    val distinctFlow = snapshotFlow { pagerState.currentPage }.distinctUntilChanged()
    distinctFlow.collect(
        FlowCollectorAction(pageChangeListener, 0)
    )
}

package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Page changes go through distinctUntilChanged before FlowBranchCollector sees them. Collection suspends until the
 * caller's scope is cancelled.
 */
internal suspend fun PagerPageObserver2(
    pagerState: PagerState,
    vm: WeekScheduleViewModel,
    currentPage: MutableIntState,
    pageOffsetFraction: State<*>
) = snapshotFlow { pagerState.currentPage }.distinctUntilChanged()
    .collect(
        FlowBranchCollector(
            0,
            vm,
            currentPage,
            pageOffsetFraction
        )
    )

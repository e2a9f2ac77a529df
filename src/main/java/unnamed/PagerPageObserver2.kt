package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * Page changes go through UN.p before FlowBranchCollector sees them. Collection suspends until the
 * caller's scope is cancelled.
 */
internal suspend fun PagerPageObserver2(
    pagerState: PagerState,
    vm: WeekScheduleViewModel,
    currentPage: MutableIntState,
    pageOffsetFraction: State<*>
) = UN.p(snapshotFlow { pagerState.currentPage })
    .collect(
        FlowBranchCollector(
            0,
            vm,
            currentPage,
            pageOffsetFraction
        )
    )

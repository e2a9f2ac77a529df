package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a pager's page, per caller kind. Kind 3 (PagerPageObserver): the player's detail
 * pager; the page is written back to [PlayerState3.detailTabIndex] while comments make it two
 * pages, as PlayerContentScaffold's effect does. Kind 0 (pagerScrollJob): the calendar's weekday
 * pager; the settled page (from 0) selects weekday page + 1, as FlowBranchCollector's kind 0 does.
 */
class FlowCollectorAction(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as WeekScheduleViewModel).selectDay((value as Int) + 1)
            3 -> {
                val state = target as PlayerState3
                if (state.commentsConfigured) {
                    state.detailTabIndex.intValue = value as Int
                }
            }
            else -> throw IllegalArgumentException("FlowCollectorAction kind $kind")
        }
    }
}

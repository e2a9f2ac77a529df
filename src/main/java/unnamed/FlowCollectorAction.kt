package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a pager's page, per caller kind. Kind 3 (PagerPageObserver): the player's detail
 * pager; the page is written back to [PlayerState3.detailTabIndex] while comments make it two
 * pages, as PlayerContentScaffold's effect does. Only the kinds whose callers compile are here
 * (PagerScrollJob's kind 0 is not).
 */
class FlowCollectorAction(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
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

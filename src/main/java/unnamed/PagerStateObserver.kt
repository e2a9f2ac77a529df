package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

class PagerStateObserver(
    private val pagerState: PagerState,
) {
    /**
     * Suspends until the snapshot flow emits a value matching the predicate, then returns it.
     */
    suspend fun observe(): Any? {
        val flow = snapshotFlow(PagerPageGetter(pagerState, 16))
        return FlowUtils.firstMatchingSuspend(flow = flow, predicate = PagePredicate(2, null))
    }
}

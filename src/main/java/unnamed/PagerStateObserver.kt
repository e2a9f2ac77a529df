/*
 * Suspends until a snapshot flow over the pager state emits a value accepted by the predicate,
 * then returns that value.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

class PagerStateObserver(
    private val pagerState: PagerState,
) {
    suspend fun observe(): Any? {
        val flow = snapshotFlow(PagerPageGetter(pagerState, 16))
        return flow.first(BooleanPassthrough(2, null) as suspend (Any?) -> Boolean)
    }
}

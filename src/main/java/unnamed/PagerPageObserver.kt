/*
 * Builds a snapshot flow from PagerPageGetter over pagerState and collects it through
 * FlowCollectorAction wrapping onPageChanged.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

private suspend fun PagerPageObserver(pagerState: PagerState, onPageChanged: PlayerState3) =
    snapshotFlow(PagerPageGetter(pagerState, 13)).collect(
        FlowCollectorAction(
            onPageChanged, 3
        )
    )

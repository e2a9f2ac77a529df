/*
 * Animates the pager to a page while a shared in-progress counter stays raised.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

suspend fun pageScrollAction(
    pagerState: PagerState,
    pageIndex: Int,
    scrollInProgress: MutableIntState,
) {
    scrollInProgress.intValue++
    try {
        // Shifts to a zero-based index clamped to 0..6. For example, pageIndex 0 gives 0 and
        // pageIndex 9 gives 6.
        val targetExploreIdx = (pageIndex - 1).coerceIn(0, 6)
        pagerState.animateScrollToPage(targetExploreIdx)
    } finally {
        scrollInProgress.intValue--
    }
}

/*
 * Animates a pager to the given page and suspends until the scroll ends.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class PagerScrollTask(
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val page: Int,
) {
    suspend fun run() {
        pagerState.animateScrollToPage(page)
    }
}

/*
 * Animates the pager to the given page, suspending until the animation finishes.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class ScrollToPageAction(private val pagerState: PagerState, private val page: Int) {
    suspend fun run() {
        pagerState.animateScrollToPage(page)
    }
}

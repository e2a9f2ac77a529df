/*
 * Animates the pager to the page held in rowIndexState, unless it already shows that page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

suspend fun pagerScrollCoroutine(pagerState: PagerState, rowIndexState: State<Int>) {
    if (pagerState.currentPage != rowIndexState.value) {
        pagerState.animateScrollToPage(rowIndexState.value)
    }
}

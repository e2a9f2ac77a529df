/*
 * Scrolls the pager to the page of the selected tab, animating only when it is not already there.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal class SelectedPageSync(
    val pagerState: PagerState,
    val selected: MutableState<DownloadTab>,
    val pages: List<DownloadTab>,
) {
    suspend fun sync() {
        val target = selected.value
        // A tab missing from pages falls back to page 0.
        val pageValue = pages.indexOf(target).takeIf { it >= 0 } ?: 0
        if (pagerState.currentPage != pageValue) {
            pagerState.animateScrollToPage(pageValue)
        }
    }
}

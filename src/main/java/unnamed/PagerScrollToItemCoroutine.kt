/*
 * Animates the pager to the index of the selected sort order, unless it already shows that page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

suspend fun pagerScrollToItemCoroutine(
    items: List<SortOrder>,
    pagerState: PagerState,
    currentSelectedState: State<RankingUiState>
) {
    // A sort that is not in items gives indexOf -1, which falls back to page 0.
    val selectedIndex = items.indexOf(currentSelectedState.value.sort).let { index ->
        if (index < 0) 0 else index
    }
    if (pagerState.currentPage != selectedIndex) {
        pagerState.animateScrollToPage(selectedIndex)
    }
}

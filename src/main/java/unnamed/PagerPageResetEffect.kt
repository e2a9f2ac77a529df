package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager back to the first page when the current page lies past the end of a non-empty list.
 */
class PagerPageResetEffect(
    private val pagerState: PagerState,
    private val pages: List<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays put on an empty list, since there is no valid page to scroll to; with three pages,
        // page 3 or later resets to 0.
        if (pagerState.currentPage >= pages.size && pages.isNotEmpty()) {
            pagerState.scrollToPage(0)
        }
    }
}

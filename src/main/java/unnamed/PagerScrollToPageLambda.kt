/*
 * Marks the given items as selected and brings the pager to targetPage. It jumps when the items
 * changed and animates when they are the same.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PagerScrollToPageLambda(
    val selectedPageState: MutableState<List<*>>,
    val items: List<*>,
    val pagerState: PagerState,
    val targetPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is compared before the assignment below overwrites the old value.
        val sameItems = selectedPageState.value == items
        selectedPageState.value = items
        // When the pager is already on targetPage, only the selection is updated.
        if (pagerState.currentPage != targetPage) {
            if (!sameItems) {
                pagerState.scrollToPage(targetPage)
            } else {
                pagerState.animateScrollToPage(targetPage)
            }
        }
    }
}

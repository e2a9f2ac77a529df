/*
 * Watches the pager's current page through snapshotFlow, which emits only when the value changes.
 * It reports each page below pageList's size and suspends until its coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshotFlow

class PagerPageObserver3(
    private val pagerState: PagerState,
    private val pageList: SnapshotStateList<String>,
    private val onPageChanged: (Int) -> Unit
) : suspend () -> Unit {

    override suspend operator fun invoke() {

        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                if (page < pageList.size) {
                    onPageChanged(page)
                }
            }
    }
}

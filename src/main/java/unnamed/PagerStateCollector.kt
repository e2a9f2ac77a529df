/*
 * Copies the pager's current page into pageState each time snapshotFlow emits, until the calling
 * coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

class PagerStateCollector(
    private val pagerState: PagerState,
    private val pageState: MutableState<Int>,
) {
    suspend fun run() {
        snapshotFlow { pagerState.currentPage }
            .collect { pageState.value = it }
    }
}

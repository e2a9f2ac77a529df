/*
 * Watches the pager through a snapshot flow and drops repeated values. run() stays suspended,
 * passing each new value to a collector built from the categories and the callback.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class CategoryChangeEffect(
    private val pagerState: PagerState,
    private val categories: List<Any>,
    private val onPageSelected: (Int) -> Unit,
) {
    suspend fun run() = snapshotFlow(PagerPageGetter(pagerState, 3)).distinctUntilChanged()
        .collect(CategoryCollector(categories, onPageSelected))
}

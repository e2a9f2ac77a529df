/*
 * Collects a snapshot flow over this state and hands each emission to ScrollToTopCollector along
 * with the ready flag, the resume flag and the trigger callback.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

private suspend inline fun State<RankingCategoryInfo?>.collectScrollToTop(ready: Boolean, isInitialResume: Boolean, onTrigger: () -> Unit) {
    snapshotFlow(SnapshotReader(this, 4)).collect(ScrollToTopCollector(ready, isInitialResume, onTrigger))
}

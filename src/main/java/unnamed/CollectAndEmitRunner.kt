/*
 * Hands the marks for the view model's active key, as each new value arrives from MarkStore, to a
 * SourceReloadCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CollectAndEmitRunner(val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing key becomes an empty map, and distinctUntilChanged drops equal consecutive
        // maps so that they are not collected again.
        val updates = MarkStore.marks.map { it[viewModel.activeKey] ?: emptyMap() }.distinctUntilChanged()
        updates.collect(SourceReloadCollector(viewModel, 1))
    }
}

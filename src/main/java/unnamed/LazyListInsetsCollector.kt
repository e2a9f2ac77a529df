package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LazyListInsetsCollector(
    private val insets: WindowInsets,
    private val density: Density,
    private val listState: LazyListState,
) {
    /**
     * Each new bottom-inset value starts its own scroll in a child coroutine, and run() only
     * returns once that collection ends.
     */
    suspend fun run() = coroutineScope {
        snapshotFlow { insets.getBottom(density) }
            .collect { launch { scrollToLastItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)) } }
    }

    /**
     * The index of the last item in the list is passed as the item index.
     */
    private suspend fun scrollToLastItem(index: Int) = listState.scrollToItem(index)
}

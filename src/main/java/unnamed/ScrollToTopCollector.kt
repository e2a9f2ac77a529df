/*
 * Turns the ScrollState position into a snapshot flow and passes each value to a
 * ScrollThresholdCollector, together with the shared states, the title, the context and the scope.
 * Visibility is checked once, when this is invoked. If it is false nothing is collected; otherwise
 * collection suspends until the coroutine is cancelled, because snapshotFlow does not complete on
 * its own.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * @suppress
 */
class ScrollToTopCollector(
    val visible: State<Boolean>,
    val scrollState: ScrollState,
    val scope: CoroutineScope,
    val selectedItem: MutableState<List<Comment2>>,
    val pendingItem: MutableState<Boolean>,
    val scrollOffset: MutableLongState,
    val itemCount: MutableState<Boolean>,
    val title: String,
    val context: Context,
    val column: MutableIntState
) : suspend (CoroutineScope) -> Unit
{
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Only observe scroll changes while visible.
        if (visible.value) {
            val flow = snapshotFlow { scrollState.value }
            flow.collect(ScrollThresholdCollector(scrollState, scope, selectedItem, pendingItem, scrollOffset, itemCount, title, context, column))
        }
    }
}

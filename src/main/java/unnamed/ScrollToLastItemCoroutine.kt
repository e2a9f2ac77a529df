/*
 * Scrolls a lazy grid to the requested index, clamped into the list's range.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun scrollToLastItemCoroutine(it: Int, lazyGridState: LazyGridState, list: List<*>) {
    val lastIndex = list.size - 1
    // With four items, a request for 9 scrolls to 3, and an empty list scrolls to 0.
    lazyGridState.scrollToItem(it.coerceIn(0, if (lastIndex < 0) 0 else lastIndex))
}

/** Launches [scrollToLastItemCoroutine] in [scope], for Java callers. */
fun launchScrollToLastItem(scope: CoroutineScope, it: Int, lazyGridState: LazyGridState, list: List<*>) =
    scope.launch { scrollToLastItemCoroutine(it, lazyGridState, list) }

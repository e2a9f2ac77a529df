/*
 * Loads one item for a key by opening the source flow and wrapping it in an indexed flow, then a
 * keyed result flow, and returning the first value as a LoadedItem.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ContextLoadRunner(
    val context: Context,
    val key: String,
    val viewModel: ResultViewModel,
) : suspend (CoroutineScope) -> LoadedItem? {

    // Any failure while loading yields null.
    override suspend fun invoke(scope: CoroutineScope): LoadedItem? =
        runCatching {
            val source = SourceManager.openFlow(context, key)
            val indexed = IndexedFlow(source, 13)
            // A value that is not a LoadedItem makes the cast throw, and runCatching turns that
            // into null.
            FlowUtils.firstValue(KeyedResultFlow(indexed, viewModel, key)) as LoadedItem?
        }.getOrNull()
}

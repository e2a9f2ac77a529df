/*
 * Runs as a coroutine body that collects SourceManager's search flow for the query into a
 * FlowBranchCollector carrying tag, query and the state holder.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SearchSuggestionsCollector(
    val query: String,
    val context: Context,
    val tag: String,
    val stateHolder: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank query returns at once without searching.
        if (!query.isBlank()) {
            val searchFlow = SourceManager.searchFlow(context, query)
            searchFlow.collect(FlowBranchCollector(7, tag, query, stateHolder))
        }
    }
}

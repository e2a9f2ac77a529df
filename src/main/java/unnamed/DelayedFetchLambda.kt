/*
 * Calls fetchItems as a suspend function of a coroutine scope and returns an empty list if it
 * takes over 20 seconds or yields null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class DelayedFetchLambda(
    val items: List<Any?>,
    val index: Int,
    val key: String,
    val limit: Int,
) : suspend (CoroutineScope) -> List<Any?> {

    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        return withTimeoutOrNull(20000L) {
            fetchItems(items, index, key, limit)
        } ?: emptyList()
    }
}

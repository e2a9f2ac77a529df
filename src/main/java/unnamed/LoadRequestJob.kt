/*
 * Suspends until holder.state emits a value that FlagCheckCoroutine(key, null) accepts, and
 * returns that value.
 */
package unnamed

import kotlinx.coroutines.flow.first

class LoadRequestJob(
    private val holder: CommunityActions,
    private val key: String
) {
    suspend fun run(): Any? {
        @Suppress("UNCHECKED_CAST")
        return holder.state.first(FlagCheckCoroutine(key, null) as suspend (Any?) -> Boolean)
    }
}

/*
 * Runs one poll on the given NetworkStatusPoller and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollLoopCoroutine(val poller: NetworkStatusPoller) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return poller.poll()
    }
}

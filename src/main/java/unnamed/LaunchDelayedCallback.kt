/*
 * Runs a cache-clearing task in the given scope, then calls onDone.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun launchDelayedCallback(scope: CoroutineScope, onDone: () -> Unit, context: Context) {
    val clearCache = scope.launch { ClearCacheTask(context).run() }
    // Waits at most 1500 ms. On timeout only the wait ends and the launched task keeps running.
    withTimeoutOrNull(1500) { clearCache.join() }
    onDone()
}

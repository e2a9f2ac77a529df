/*
 * When run as a coroutine block, forces a remote config refresh for the given context and returns
 * nothing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class PrefetchRunner(val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RemoteConfigManager.refreshConfig(context, true)
    }
}

/*
 * Runs RemoteConfigManager.refreshNow with the given context as a suspend job.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class PrefetchJob(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteConfigManager.refreshNow(context)
    }
}

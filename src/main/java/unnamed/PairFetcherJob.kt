/*
 * Passes the pair's first and second strings to RemoteConfigManager.fetchRemoteConfig and returns
 * its result unchanged.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class PairFetcherJob(
    private val context: Context,
    private val pair: Pair<String, String>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return RemoteConfigManager.fetchRemoteConfig(context, pair.first, pair.second)
    }
}

/*
 * Collects the search flow for the key with a collector that ignores its values, so the flow runs
 * only for its side effects. The CoroutineScope argument is unused.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope

/**
 * @suppress
 */
class AppDataLoader(
    val application: Application,
    val key: String
) : suspend (CoroutineScope) -> Unit
{
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any failure while collecting is ignored.
        runCatching {
            SourceManager.searchFlow(application, key).collect(IgnoringOrFlushCollector.IGNORE)
        }
    }
}

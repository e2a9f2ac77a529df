/*
 * Runs as a coroutine body that replays "favorites" deletions for key through SyncManager; a null
 * context throws.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class FavoritesSaver(
    val context: Context?,
    val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SyncManager.replayDeletions(context!!, "favorites", key)
    }
}

/*
 * Runs a favorites sync through SyncManager with the given context and swallows any exception it
 * throws.
 */
package unnamed

import android.content.Context

class ClearCacheTask(private val context: Context) {
    suspend fun run() {
        runCatching { SyncManager.syncFavorites(context) }
    }
}

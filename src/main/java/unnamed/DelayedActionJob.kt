/*
 * Waits 2000 ms, then runs SyncManager.syncFavorites with the held context.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

class DelayedActionJob(private val context: Context) {
    suspend fun run() {
        delay(2000)
        SyncManager.syncFavorites(context)
    }
}

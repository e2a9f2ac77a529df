/*
 * Syncs favorites using the held context; throws NullPointerException if the context is null.
 */
package unnamed

import android.content.Context

class ContextSuspendAction(private val context: Context?) {
    suspend operator fun invoke() {
        SyncManager.syncFavorites(context!!)
    }
}

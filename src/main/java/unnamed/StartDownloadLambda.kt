/*
 * Forces an immediate remote configuration refresh using the given context.
 */
package unnamed

import android.content.Context

class StartDownloadLambda(private val context: Context) {

    suspend fun run() {
        RemoteConfigManager.refreshNow(context)
    }
}

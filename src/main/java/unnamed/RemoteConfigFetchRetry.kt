/*
 * Retries a remote config refresh up to three times, waiting retryDelays[i] before each try and
 * stopping once a nonzero fetched_at is stored.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

class RemoteConfigFetchRetry(
    val context: Context
) {
    /**
     * A missing fetched_at or a stored 0 counts as not fetched.
     */
    private fun isFetched(): Boolean {
        return context.applicationContext.getSharedPreferences("lanerc_remote_config", 0)
            .getLong("fetched_at", 0L) != 0L
    }

    suspend operator fun invoke() {
        for (i in 0 until 3) {
            delay(RemoteConfigManager.retryDelays[i])
            if (isFetched()) {
                break
            }
            RemoteConfigManager.refreshConfig(context, true)
            if (isFetched()) {
                return
            }
        }
    }
}

/*
 * Refreshes the remote config unless the cached copy is still fresh, and reports whether the
 * refresh stored a newer fetched_at.
 */
package unnamed

import android.content.Context

suspend fun remoteConfigFreshnessCheck(context: Context, cacheDuration: Long): Boolean {
    val originalPrefs = context.applicationContext.getSharedPreferences("lanerc_remote_config", 0)
    val originalFetchedAt = originalPrefs.getLong("fetched_at", 0L)
    if (cacheDuration > 0L) {
        val now = System.currentTimeMillis()
        val currentFetchedAt = originalFetchedAt
        val timeSince = now - currentFetchedAt
        // A negative age or a non-positive cacheDuration forces a refresh. For example, an age of
        // 30000 ms with a duration of 60000 returns false.
        if (timeSince >= 0 && timeSince < cacheDuration) return false
    }
    RemoteConfigManager.refreshConfig(context, true)
    val currentPrefs = context.applicationContext.getSharedPreferences("lanerc_remote_config", 0)
    val currentFetchedAt = currentPrefs.getLong("fetched_at", 0L)
    return currentFetchedAt > originalFetchedAt
}

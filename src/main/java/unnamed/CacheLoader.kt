/*
 * Returns a calendar list from whichever script config is configured, preferring calendar over
 * discover, and returns empty if neither is configured or the script fails to load. Unless
 * forceRefresh is set, a memory entry in DiscoverRepo.scriptHost younger than 30 minutes
 * (1,800,000 ms) is returned as is; otherwise a fresh fetch is tried and stored with the current
 * time.
 */
package unnamed

class CacheLoader(private val forceRefresh: Boolean) {
    suspend fun load(): List<Any?> {
        val script =
            with(RemoteConfigManager.config.value) {
                calendar.takeIf { it.isConfigured() } ?: discover.takeIf { it.isConfigured() }
            }
                ?: return emptyList()
        if (!DiscoverRepo.ensureScriptLoaded(DiscoverRepo.calendarScript, script) { DiscoverRepo.scriptHost = null; DiscoverRepo.pendingLoads.clear() }) return emptyList()
        val now = System.currentTimeMillis()
        if (!forceRefresh) {
            DiscoverRepo.scriptHost
                ?.takeIf { (now - it.timestamp) < 30L * 60L * 1000L }
                ?.let {
                    return it.days
                }
        }
        DiscoverRepo.instance.fetchCalendarList(2)?.takeIf { it.isNotEmpty() }?.let {
            DiscoverRepo.scriptHost = CalCacheEntry(it, now)
            return it
        }
        // If the fetch is null or empty, stale memory days come first, then the parsed cache file,
        // which is stored with timestamp 0 so the age check fails and the next call fetches again.
        return DiscoverRepo.scriptHost?.days?.takeIf { it.isNotEmpty() }
                ?: runCatching {
                        DiscoverRepo.calendarCacheFile()?.takeIf { it.exists() && it.length() > 0 }
                            ?.readText()
                    }
                    .getOrNull()
                    ?.let { DiscoverRepo.parseCalendar(it) }
                    ?.takeIf { list -> list.isNotEmpty() }
                    ?.also { cached ->
                        if (DiscoverRepo.scriptHost == null) {
                            DiscoverRepo.scriptHost = CalCacheEntry(cached, 0L)
                        }
                    }
                ?: emptyList()
    }
}

/*
 * Resolves the calendar day for one weekday slot. It picks a script source (calendar, else
 * discover), makes sure the script is loaded and passes its check, then serves a cached day under
 * 30 minutes old or fetches a fresh one. If the fetch fails, it falls back to any cached day and
 * then to an empty day. Cached days live in DiscoverRepo.pendingLoads, keyed by the clamped slot.
 */
package unnamed

class CachedResolverJob(
    private val page: Int,
    private val forceRefresh: Boolean
) {
    private var lastFetchTime: Long = 0L
    private var seed: Int = 0

    suspend fun run(): CalDay? {
        // The page is clamped to 1..7, so page 0 becomes 1 and page 9 becomes 7, which keeps seed
        // - 1 in 0..6 for the weekdayNames lookup below.
        seed = page.coerceIn(1, 7)
        val config: RemoteConfigModel = RemoteConfigManager.config.value
        var source = config.calendar
        if (!source.isConfigured()) {
            source = config.discover
        }
        if (!source.isConfigured()) {
            return null
        }
        val cache = DiscoverRepo.calendarScript
        val loadCallback = { DiscoverRepo.scriptHost = null; DiscoverRepo.pendingLoads.clear() }
        if (!DiscoverRepo.ensureScriptLoaded(cache, source, loadCallback)) {
            return null
        }

        val engine = DiscoverRepo.calendarScript.entries
        // A failed script check ends the job with null before any cache is read or written.
        if (!(engine.runWithTimeout({ engine.evalBoolean("", "") }, false, 60000L) as Boolean)) {
            return null
        }
        lastFetchTime = System.currentTimeMillis()
        // A cached day is reused for up to 30 minutes unless a refresh is forced
        if (!forceRefresh) {
            val cached = DiscoverRepo.pendingLoads[seed] as CalDayCacheEntry?
            if (cached != null && lastFetchTime - cached.at < 1800000L) {
                return DiscoverRepo.resolveCached(cached.day)
            }
        }
        val day = DiscoverRepo.instance.fetchCalendarDay(seed, 2)
        if (day != null) {
            // The entry is stamped with this run's time, so later runs measure its age from this
            // fetch.
            DiscoverRepo.pendingLoads[seed] = CalDayCacheEntry(day, lastFetchTime)
            return DiscoverRepo.resolveCached(day)
        }
        // Fall back to any cached day, then to an empty one
        val cached = DiscoverRepo.pendingLoads[seed] as CalDayCacheEntry?
        if (cached != null) {
            return DiscoverRepo.resolveCached(cached.day)
        }
        return CalDay(
            DiscoverRepo.weekdayNames[seed - 1],
            emptyList<CalendarItem>(),
            seed
        )
    }
}

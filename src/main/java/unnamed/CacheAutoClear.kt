package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The automatic cache clean-up of the settings (cacheAutoClearDays, 0 = off): at start, once the
 * set number of days has passed since the last clean-up, the caches are cleared (CacheClearer,
 * keeping the image loader's caches) and the time is recorded (cacheLastClearAt).
 */
object PeriodicCleaner {
    private const val DAY_MS = 86_400_000L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun schedule(context: Context) {
        val app = context.applicationContext
        AppSettings.INSTANCE.ensureLoaded(app)
        val settings = AppSettings.settings.value
        val days = settings.cacheAutoClearDays
        if (days <= 0) return
        val now = System.currentTimeMillis()
        // The first start only records the time, so the first clean-up comes days later.
        if (settings.cacheLastClearAt <= 0L) {
            AppSettings.INSTANCE.setCacheLastClearAt(app, now)
            return
        }
        if (now - settings.cacheLastClearAt < days * DAY_MS) return
        scope.launch {
            runCatching { CacheClearer(app, false)(this) }
            AppSettings.INSTANCE.setCacheLastClearAt(app, now)
        }
    }
}

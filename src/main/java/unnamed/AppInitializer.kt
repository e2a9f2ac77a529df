package unnamed

import com.rentalio.anime.LanercApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Initialisation that needs privacy consent: the download queue and sending stored crash reports. */
object AppInitializer {
    suspend fun initialize(app: LanercApp) {
        // The download queue: AppStartupCoroutine (ensureInitialized, failures dropped).
        coroutineScope(AppStartupCoroutine(app, null) as suspend CoroutineScope.() -> Unit)
        // On the run that records consent, its action (AdsActionCallback 2) sends them already.
        if (FeatureFlags.agreedAtStart) runCatching { CrashUploader.uploadCrashes(app) }
    }
}

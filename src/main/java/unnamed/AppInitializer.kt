package unnamed

import com.rentalio.anime.LanercApp

/** Initialisation that needs privacy consent: the download queue and sending stored crash reports. */
object AppInitializer {
    fun initialize(app: LanercApp) {
        runCatching { DownloadTasks.ensureInitialized(app) }
        runCatching { CrashUploader.uploadCrashes(app) }
    }
}

package com.rentalio.anime

import android.app.Application
import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AdController
import unnamed.AppHelper
import unnamed.AppInitTask
import unnamed.AppInitCoroutine
import unnamed.AppLifecycleCallbacks
import unnamed.AppSettings
import unnamed.AppStartupTask
import unnamed.AppStartupWorker
import unnamed.AuthStore
import unnamed.CacheCleanupTask
import unnamed.ClockSkewStore
import unnamed.ContextInvoker
import unnamed.CrashReportingHandler
import unnamed.DownloadSecurity
import unnamed.FavoritesStore
import unnamed.FeatureFlags
import unnamed.IconCache
import unnamed.MigrationUtils
import unnamed.PrewarmTask
import unnamed.RemoteConfigManager
import unnamed.RoomSyncManager
import unnamed.warmUp
import java.io.File

/**
 * The application: installs the crash handler and the activity lifecycle tracking, loads the
 * remote config, the account and the favourites, and starts the startup work (profile refresh,
 * gated initialisation, player/service/cache init tasks, warm-up, data import from the old
 * package). Also builds the app's Coil image loader.
 */
class LanercApp : Application(), ImageLoaderFactory {
    /** Started activities; 0 means the app is in the background (AppLifecycleCallbacks). */
    @JvmField var retryCount: Int = 0

    /** When the app last went to the background, 0 before the first time. */
    @JvmField var timestamp: Long = 0L

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    companion object {
        /** Start mode of this process: 0 cold start. */
        @JvmField var mode: Int = 0

        /** Foreground sessions in this process. */
        @JvmField var sessionCount: Long = 0L

        /** Launches of the app so far, this one included. */
        @JvmField var launchCount: Int = 0

        /** Id of this launch (its start time), so per-launch prompts show once. */
        @JvmField var launchId: Long = 0L

        /** Old package whose data is imported once through its ".migrate" provider. */
        private const val MIGRATED_MARKER = ".pkg_migrated"
    }

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(
            CrashReportingHandler(Thread.getDefaultUncaughtExceptionHandler(), this)
        )
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this, 0))
        // The ad SDK init, the splash gates and the background splash read the app context here.
        AdController.appContext = this
        // The room socket starts the host service and saves the rejoin snapshot through this context.
        RoomSyncManager.appContext = this
        countLaunch()
        FeatureFlags.agreedAtStart = FeatureFlags.isPrivacyAgreed(this)
        FeatureFlags.agreedFlow.value = FeatureFlags.agreedAtStart
        // The device id the login and register requests send (kept only in memory before consent).
        with(AppHelper.kindTwo) { this@LanercApp.initDeviceId() }
        // The API clients' ClockSkewInterceptor reads the stored server-time offset from here.
        ClockSkewStore.init(this)
        RemoteConfigManager.initialize(this)
        AuthStore.ensureLoaded(this)
        // The settings the splash (tablet landscape), player and downloads read from AppSettings.settingsFlow.
        AppSettings.INSTANCE.initialize(this)
        // The custom dock icons saved in the theme center (their file names), read back for the dock.
        IconCache.initialize(this)
        loadFavorites()

        appScope.launch { AppStartupTask(this@LanercApp).run() }
        appScope.launch(Dispatchers.IO) { AppStartupWorker(this@LanercApp)(this) }
        appScope.launch(Dispatchers.IO) {
            // 0 the player engine, 1 services and schedules.
            runCatching { AppInitCoroutine(this@LanercApp).run() }
            runCatching { AppInitTask(this@LanercApp, 1).invoke() }
        }
        appScope.launch { runCatching { warmUp(this@LanercApp) } }
        appScope.launch(Dispatchers.IO) { PrewarmTask(this@LanercApp)(this) }
        importFromOldPackage()
    }

    private fun countLaunch() {
        val prefs = getSharedPreferences("lanerc_app", Context.MODE_PRIVATE)
        launchCount = prefs.getInt("launch_count", 0) + 1
        launchId = System.currentTimeMillis()
        prefs.edit().putInt("launch_count", launchCount).apply()
        // A start that gets this far ends a run of crashes.
        getSharedPreferences("crash", Context.MODE_PRIVATE).edit().putInt("count", 0).apply()
    }

    private fun loadFavorites() {
        runCatching { FavoritesStore.updateFavorites(FavoritesStore.loadFavorites(this)) }
        runCatching { FavoritesStore.updateFolders(FavoritesStore.loadFolders(this)) }
        runCatching { FavoritesStore.updateImportedPosts(FavoritesStore.loadImportedPosts(this)) }
    }

    /** Once per install: pulls data and downloads from a trusted old package, off the main thread. */
    private fun importFromOldPackage() {
        val marker = File(dataDir, MIGRATED_MARKER)
        // The download import (CacheCleanupTask 28) writes its own marker, and runs until it does.
        val dlMarker = File(dataDir, ".pkg_dl_migrated")
        if (marker.exists() && dlMarker.exists()) return
        Thread({
            for (pkg in DownloadSecurity.trustedPackages) {
                if (!runCatching { DownloadSecurity.isTrustedPackage(this, pkg) }.getOrDefault(false)) continue
                if (!marker.exists() && runCatching { MigrationUtils.importFromDonor(this, pkg) }.getOrDefault(false)) {
                    runCatching { marker.createNewFile() }
                    // The imported download records name the donor's folders (no file shows when this runs).
                    runCatching { MigrationUtils.rewriteDownloadRoots(this, pkg) }
                }
                if (!dlMarker.exists()) runCatching { CacheCleanupTask(28, this, pkg).run() }
            }
        }, "lanerc-migrate").start()
    }

    /** Starts the network client and the cast service. */
    fun initServices() {
        ContextInvoker(this, 2).invoke()
        ContextInvoker(this, 1).invoke()
    }

    /** Coil loader with the app's memory cache (init kind 2) and disk cache (init kind 3). */
    fun createImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .memoryCache {
            AppInitTask(this, 2).invoke() as? MemoryCache
                ?: MemoryCache.Builder(this).maxSizePercent(0.15).build()
        }
        .diskCache {
            AppInitTask(this, 3).invoke() as? DiskCache
                ?: DiskCache.Builder().directory(cacheDir.resolve("image_cache")).maxSizeBytes(83886080L).build()
        }
        .build()

    override fun newImageLoader(): ImageLoader = createImageLoader()
}

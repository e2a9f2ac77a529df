package unnamed

/**
 * One consistent set of the app settings (downloads, playback, player engine, cache, startup),
 * published whole by [AppSettings] so readers never see a half-loaded set. Field order is the
 * constructor order AppSettings uses.
 */
data class SettingsSnapshot(
    @JvmField val downloadPath: String,
    @JvmField val downloadPathLabel: String,
    @JvmField val downloadConcurrent: Int,
    @JvmField val downloadSegments: Int,
    @JvmField val downloadWifiOnly: Boolean,
    @JvmField val autoPlayNext: Boolean,
    @JvmField val autoSwitchSource: Boolean,
    @JvmField val autoSwitchKernel: Boolean,
    @JvmField val autoSwitchRoute: Boolean,
    @JvmField val autoRotate: Boolean,
    @JvmField val defaultSpeed: Float,
    @JvmField val longPressSpeed: Float,
    @JvmField val doubleTapSeekSec: Int,
    @JvmField val doubleTapSeekEnabled: Boolean,
    @JvmField val historyRetentionDays: Int,
    @JvmField val keepScreenOn: Boolean,
    @JvmField val autoFullscreenOnLoad: Boolean,
    @JvmField val skipIntroSec: Int,
    @JvmField val skipOutroSec: Int,
    @JvmField val backgroundPlay: Boolean,
    @JvmField val cacheAutoClearDays: Int,
    @JvmField val cacheLastClearAt: Long,
    @JvmField val playerEngine: EngineKind,
    @JvmField val searchThreads: Int,
    @JvmField val showStartupContinue: Boolean,
    @JvmField val anime4kEnabled: Boolean,
    @JvmField val anime4kMode: String,
    @JvmField val anime4kQuality: String,
    @JvmField val mpvHwdec: String,
    @JvmField val mpvProfile: String,
    @JvmField val autoPipEnabled: Boolean,
    @JvmField val lastQuality: String,
    @JvmField val tabletForceLandscape: Boolean,
) {
    /** Tablets open in landscape unless the user turned that off. */
    val forceLandscape: Boolean get() = tabletForceLandscape
}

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
    companion object {
        /**
         * Java callers' copy with masks: each set bit ([mask0] fields 0-31, [mask1] field 32) keeps
         * the field of [s]; each cleared bit takes the argument given. keepScreenOn (bit 15) is not
         * among the arguments: it is always kept.
         */
        @JvmStatic
        fun `copy$default`(
            s: SettingsSnapshot,
            downloadPath: String?,
            downloadPathLabel: String?,
            downloadConcurrent: Int,
            downloadSegments: Int,
            downloadWifiOnly: Boolean,
            autoPlayNext: Boolean,
            autoSwitchSource: Boolean,
            autoSwitchKernel: Boolean,
            autoSwitchRoute: Boolean,
            autoRotate: Boolean,
            defaultSpeed: Float,
            longPressSpeed: Float,
            doubleTapSeekSec: Int,
            doubleTapSeekEnabled: Boolean,
            historyRetentionDays: Int,
            autoFullscreenOnLoad: Boolean,
            skipIntroSec: Int,
            skipOutroSec: Int,
            backgroundPlay: Boolean,
            cacheAutoClearDays: Int,
            cacheLastClearAt: Long,
            playerEngine: EngineKind?,
            searchThreads: Int,
            showStartupContinue: Boolean,
            anime4kEnabled: Boolean,
            anime4kMode: String?,
            anime4kQuality: String?,
            mpvHwdec: String?,
            mpvProfile: String?,
            autoPipEnabled: Boolean,
            lastQuality: String?,
            tabletForceLandscape: Boolean,
            mask0: Int,
            mask1: Int,
        ): SettingsSnapshot = SettingsSnapshot(
            if (mask0 and 1 != 0) s.downloadPath else downloadPath!!,
            if (mask0 and 2 != 0) s.downloadPathLabel else downloadPathLabel!!,
            if (mask0 and 4 != 0) s.downloadConcurrent else downloadConcurrent,
            if (mask0 and 8 != 0) s.downloadSegments else downloadSegments,
            if (mask0 and 16 != 0) s.downloadWifiOnly else downloadWifiOnly,
            if (mask0 and 32 != 0) s.autoPlayNext else autoPlayNext,
            if (mask0 and 64 != 0) s.autoSwitchSource else autoSwitchSource,
            if (mask0 and 128 != 0) s.autoSwitchKernel else autoSwitchKernel,
            if (mask0 and 256 != 0) s.autoSwitchRoute else autoSwitchRoute,
            if (mask0 and 512 != 0) s.autoRotate else autoRotate,
            if (mask0 and 1024 != 0) s.defaultSpeed else defaultSpeed,
            if (mask0 and 2048 != 0) s.longPressSpeed else longPressSpeed,
            if (mask0 and 4096 != 0) s.doubleTapSeekSec else doubleTapSeekSec,
            if (mask0 and 8192 != 0) s.doubleTapSeekEnabled else doubleTapSeekEnabled,
            if (mask0 and 16384 != 0) s.historyRetentionDays else historyRetentionDays,
            s.keepScreenOn,
            if (mask0 and 65536 != 0) s.autoFullscreenOnLoad else autoFullscreenOnLoad,
            if (mask0 and 131072 != 0) s.skipIntroSec else skipIntroSec,
            if (mask0 and 262144 != 0) s.skipOutroSec else skipOutroSec,
            if (mask0 and 524288 != 0) s.backgroundPlay else backgroundPlay,
            if (mask0 and 1048576 != 0) s.cacheAutoClearDays else cacheAutoClearDays,
            if (mask0 and 2097152 != 0) s.cacheLastClearAt else cacheLastClearAt,
            if (mask0 and 4194304 != 0) s.playerEngine else playerEngine!!,
            if (mask0 and 8388608 != 0) s.searchThreads else searchThreads,
            if (mask0 and 16777216 != 0) s.showStartupContinue else showStartupContinue,
            if (mask0 and 33554432 != 0) s.anime4kEnabled else anime4kEnabled,
            if (mask0 and 67108864 != 0) s.anime4kMode else anime4kMode!!,
            if (mask0 and 134217728 != 0) s.anime4kQuality else anime4kQuality!!,
            if (mask0 and 268435456 != 0) s.mpvHwdec else mpvHwdec!!,
            if (mask0 and 536870912 != 0) s.mpvProfile else mpvProfile!!,
            if (mask0 and 1073741824 != 0) s.autoPipEnabled else autoPipEnabled,
            if (mask0 and Int.MIN_VALUE != 0) s.lastQuality else lastQuality!!,
            if (mask1 and 1 != 0) s.tabletForceLandscape else tabletForceLandscape,
        )
    }

    /** Id of the route (line) the user prefers; blank means no preference. Read by PlayerViewModel. */
    @JvmField var preferredRoute: String = ""
}

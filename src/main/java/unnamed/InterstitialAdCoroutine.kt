/*
 * Decides whether to show an interstitial ad on the playback page, then either shows a preloaded
 * ad or loads a new one. A chain of early returns checks the source, the host activity, a flag,
 * remote config, WelfareManager, AdController cooldown and budget, and a persisted minimum gap,
 * then waits for the ad SDK. After that point, a single finish routine guarded by an atomic flag
 * cancels the watchdog, releases the orientation gate and resets activityResultLauncher's state.
 * The later skips and the 15 s load timer end through finish, and the listeners are handed
 * finished, holder and resetState.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.interstitial.api.ATInterstitial
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/**
 * 在播放页加载并展示插屏广告，仅在 [source] 为空时执行。
 */
suspend fun showInterstitialWhenReady(
    source: String,
    context: Context,
    activity: LifecycleOwner,
    activityResultLauncher: MutableState<Any>
) {
    if (!source.isBlank()) return

    // 5 秒展示预算的截止时间
    val deadlineElapsed = SystemClock.elapsedRealtime() + 5000L
    delay(700L)

    val host: Activity = findActivity(context) ?: return
    if (FlagHolder.flagRef.value as Boolean) return

    val config = RemoteConfigManager.config.value.ads.interstitial
    if (!RemoteConfigManager.config.value.ads.interstitial.enabled) return
    WelfareManager.ensureInit(context)
    if (WelfareManager.isAdAllowed()) return
    if (AdController.isInCooldown()) return
    if (!AdController.canShowAnyAd(context)) return
    // A cooldownMinutes of 3 gives 180000 ms. A negative value is raised to 0, which lets any
    // stored timestamp that is not in the future pass.
    val gapMs = config.cooldownMinutes.coerceAtLeast(0).toLong() * 60_000
    val prefs = context.applicationContext.getSharedPreferences("lanerc_ads_gate", Context.MODE_PRIVATE)
    // A missing key reads as 0, so the first interstitial is not held back by this gap.
    if (System.currentTimeMillis() - prefs.getLong("last_interstitial_at", 0L) < gapMs) return

    AdController.ensureSdkInitialized()
    // 等待 SDK 就绪，最多约 3 秒
    var waited = 0
    // Polls every 100 ms, giving at most 30 checks, about 3 seconds, before giving up.
    while (!AdController.sdkReady && waited < 3000) {
        delay(100L)
        waited += 100
    }
    if (!AdController.sdkReady) return

    val isResumed = { activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
    val onAdShown = AdsActionCallback(context, activityResultLauncher, 6)
    val resetState = StateResetLambda(activityResultLauncher, 0)

    // Cooldown and budget are checked again after the waits, and the budget is now checked against
    // host. Unlike the later skips, these only reset the state on the main thread.
    if (AdController.isInCooldown()) {
        Log.i("TakuAds", "interstitial skip: \u5df2\u6709\u4e00\u6761\u5728\u9014\uff08\u8bf7\u6c42\u4e2d / \u5c55\u793a\u4e2d\uff09")
        AdController.runOnMainThread { resetState() }
        return
    }
    if (!AdController.canShowAnyAd(host)) {
        Log.i("TakuAds", "interstitial skip: \u5168\u5c40\u6253\u65ad\u9884\u7b97\u4e0d\u8db3\uff08\u521a\u6709\u522b\u7684\u5e7f\u544a\u6253\u65ad\u8fc7\u7528\u6237\uff09")
        AdController.runOnMainThread { resetState() }
        return
    }
    AdController.lastAdElapsed = SystemClock.elapsedRealtime()

    val finished = AtomicBoolean(false)
    val gate = OrientationLocker(host, "interstitial")
    lateinit var watchdog: DelayedActivityTask

    // 只收尾一次：撤掉守护并重置状态
    fun finish() {
        if (finished.compareAndSet(false, true)) {
            watchdog.cancel()
            gate.release()
            resetState()
        }
    }

    // When the watchdog fires it calls finish, so a stalled ad still releases the gate and resets
    // the state.
    watchdog = DelayedActivityTask(host, "interstitial", 8000L, 90000L) { finish() }
    // The listeners' completeOnce cancels the watchdog through this holder.
    val holder = StateHolder().apply { value = watchdog }

    // Config is read again here, after the waits above.
    if (!RemoteConfigManager.config.value.ads.interstitial.enabled) {
        Log.i("TakuAds", "interstitial skip: \u5f00\u5173\u5173\u95ed")
        finish(); return
    }
    val codeId = RemoteConfigManager.config.value.ads.interstitial.codeId
    val placementId = if (codeId.isBlank()) "" else codeId
    if (placementId.isBlank()) {
        Log.i("TakuAds", "interstitial skip: \u672a\u914d\u7f6e")
        finish(); return
    }
    // Hands the deadline and the resumed check to canStillShowInterstitial and ends through finish
    // when it returns false.
    if (!AdController.canStillShowInterstitial(deadlineElapsed, isResumed)) {
        finish(); return
    }

    // 优先使用预加载好的插屏（取出即清空缓存）
    val cached = AdController.interstitialAd
    // The cache is cleared whenever it held an ad. An ad that is not ready, or whose isAdReady
    // throws, is dropped rather than kept.
    val preloaded: ATInterstitial? = if (cached == null) {
        null
    } else {
        AdController.interstitialAd = null
        if (runCatching { cached.isAdReady() }.getOrDefault(false)) cached else null
    }
    // A preloaded hit is shown on the main thread and returns without loading; its listener
    // receives onShowFinished to end the flow.
    if (preloaded != null) {
        Log.i("TakuAds", "interstitial \u547d\u4e2d\u9884\u8f7d\uff0c\u76f4\u63a5\u5c55\u793a")
        val onShowFinished = TaskInvoker(finished, holder, gate, resetState, 0)
        preloaded.setAdListener(DownloadTask2(watchdog, onAdShown, onShowFinished))
        AdController.runOnMainThread { showPreloadedInterstitial(host, gate, watchdog, preloaded, onShowFinished) }
        return
    }

    AdController.ensureSdkInitialized()
    if (!AdController.sdkReady) {
        Log.w("TakuAds", "interstitial skip: SDK \u672a\u5c31\u7eea")
        finish(); return
    }
    val ad = ATInterstitial(host, placementId)
    // 加载超时兜底
    val networkTimer = Runnable { finish() }
    AdController.mainHandler.postDelayed(networkTimer, 15000L)
    ad.setAdListener(
        InterstitialAdListener(networkTimer, finished, deadlineElapsed, isResumed, holder, gate, resetState, ad, host, watchdog, onAdShown)
    )
    Log.i("TakuAds", "interstitial load \u8bf7\u6c42\u5df2\u53d1\u51fa placement=$placementId")
    ad.load()
}

/**
 * Shows the preloaded interstitial as pending RefreshAction kind 15 does: the tablet's portrait lock,
 * the watchdog (told whether the lock was taken), then the show once the bars have settled
 * (ActionTask 10, which finishes through [onShowFinished] if the show throws).
 */
private fun showPreloadedInterstitial(
    host: Activity,
    gate: OrientationLocker,
    watchdog: DelayedActivityTask,
    ad: ATInterstitial,
    onShowFinished: TaskInvoker,
) {
    // Immersive state is read before the portrait lock is taken and is then passed to
    // runWithDelay.
    val immersive = AdController.isImmersive(host)
    gate.lockPortrait()
    watchdog.start(gate.value != Int.MIN_VALUE)
    AdController.runWithDelay(host, immersive, ActionTask(10, ad, host, onShowFinished))
}

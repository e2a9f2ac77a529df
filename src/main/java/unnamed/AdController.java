/*
 * Decides whether TakU splash, interstitial and reward ads may run, then loads and shows them
 * using the remote ad config. Show paths check the config flags and WelfareManager's ad-free
 * state, and splash and interstitial loads also check that ensureSdkInitialized has set sdkReady.
 * Splash paths also check the time gates in the "lanerc_ads_gate" preferences: splash and any-ad
 * timestamps, plus the in-memory 30 s window on lastAdElapsed. Ads and host activities live in
 * static volatile fields, held weakly where they must not be kept alive. Work is sent to the main
 * thread through runOnMain and mainHandler, and AtomicBoolean flags make init, interstitial
 * loading and finish callbacks fire once.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Result;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.splashad.api.ATSplashAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.Pair;

/**
 * 广告控制器（TakU 开屏 / 插屏 / 激励）。
 */
public final class AdController {
    /**
     * Checked right after ensureSdkInitialized on each load or show path: splash and interstitial
     * give up while it is false, reward ads poll it.
     */
    public static volatile boolean sdkReady;
    /**
     * Needed by ensureSdkInitialized, isConsentReady and loadInterstitial; while it is null, those
     * skip init, report false or load nothing.
     */
    public static volatile Context appContext;
    public static volatile WeakReference activityRef;
    public static volatile Pair splashSize;
    /**
     * Cleared by releaseSplash before the SDK object is destroyed.
     */
    public static volatile ATSplashAd splashAd;

    /** 插屏展示的承载 Activity。 */
    public static WeakReference interstitialHostRef;

    // 最近一次广告时刻（elapsedRealtime）；0 = 未设过。
    public static volatile long lastAdElapsed;
    /**
     * loadInterstitial skips a new load while this ad reports ready.
     */
    public static volatile ATInterstitial interstitialAd;
    public static Job pendingInterstitial;
    // The orientation restore an ad's guard posted (RestoreOrientationTask kind 5); a new lock runs it early.
    public static volatile Runnable pendingTask;
    /**
     * Main-looper handler behind every hop to the UI thread here, including the delayed show and
     * the reward-ready polling.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final CoroutineScope scope;

    // init 只允许触发一次。
    public static final AtomicBoolean initStarted;
    public static final AtomicBoolean splashRequested;
    // 插屏加载单飞守卫。
    public static final AtomicBoolean interstitialLoading;

    static {
        // A supervisor parent means one failing child coroutine does not cancel its siblings or
        // the whole scope.
        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getMain()));
        initStarted = new AtomicBoolean(false);
        splashRequested = new AtomicBoolean(false);
        interstitialLoading = new AtomicBoolean(false);
    }

    /** Splash ad preloaded by the splash screen, held weakly so an unused ad can be collected. */
    public static volatile Reference foregroundRef;
    /** Set once the preloaded splash ad has loaded; the splash screen polls it. */
    public static volatile boolean adReady;

    /** The splash gates (see shouldShowSplash) under the name the splash callers use. */
    public static boolean canShowSplash(Context ctx, boolean force) {
        return shouldShowSplash(ctx, force);
    }

    /**
     * Starts loading the splash ad when one may be shown. False means the splash goes straight
     * on to the app: gates closed, SDK not ready or no placement.
     */
    public static boolean preload(Activity activity, boolean force) {
        // Gate order matters: the cheap config and time checks run before SDK init is triggered.
        if (!shouldShowSplash(activity, force)) {
            return false;
        }
        ensureSdkInitialized();
        if (!sdkReady) {
            return false;
        }
        String placementId = adsConfig().splash.codeId;
        if (StringsKt.isBlank(placementId)) {
            return false;
        }
        // Cleared before the new load so the polling splash screen can't see a flag left over from
        // an earlier ad.
        adReady = false;
        // Keeps the SDK fetch timeout between 1 s and 10 s, e.g. a configured 500 becomes 1000 and
        // 15000 becomes 10000.
        int timeoutMs = MathUtils2.clamp(adsConfig().splash.timeoutMs, 1000, 10000);
        ATSplashAd ad = new ATSplashAd(activity, placementId, new SplashPreloadListener(), timeoutMs);
        // Only a weak reference is kept, so once the splash screen drops the ad it can be
        // collected.
        foregroundRef = new WeakReference(ad);
        ad.loadAd();
        return true;
    }

    /** Drops the preloaded splash ad when the splash screen goes away. */
    public static void release() {
        foregroundRef = null;
        adReady = false;
        // The separately held splashAd is destroyed too, not just the preloaded one.
        releaseSplash();
    }

    /** Runs inline on the main thread, otherwise posts to it. */
    public static void runOnMainThread(Runnable runnable) {
        // Running inline on the main thread avoids a post delay and keeps order with the caller's
        // own main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    public static void runOnMainThread(Function0 function) {
        runOnMain(function);
    }

    /** The ad settings of the current remote config. */
    private static AdsConfig adsConfig() {
        return ((RemoteConfigModel) RemoteConfigManager.config.getValue()).ads;
    }

    public static boolean isAdsEnabled() {
        // Master switch; reward ads use it when primaryOnly is set, and splash paths require it
        // before their own per-format flag.
        return adsConfig().enabled || isConsentReady();
    }

    public static boolean isAnyAdEnabled() {
        AdsConfig cfg = adsConfig();
        // True if any single format is switched on; this decides whether SDK init is worth
        // starting.
        return cfg.enabled || cfg.rescue.enabled || cfg.splash.enabled || cfg.interstitial.enabled
                || isConsentReady();
    }

    public static void applyPrivacyNarrowing() {
        // The three SDK settings are each wrapped in their own try, so a throw from one is logged
        // under "TakuAds" and the rest still run. A Kotlin Result.Failure carries the exception;
        // Unit stands for success.
        Object outcome = KotlinUnit.INSTANCE;
        Object coreResult;
        try {
            ATSDKGlobalSetting.setDenyApi_getRunningAppProcesses(true);
            coreResult = outcome;
        } catch (Throwable t) {
            coreResult = ResultKt.createFailure(t);
        }
        Throwable coreError = (coreResult instanceof Result.Failure ? ((Result.Failure) coreResult).exception : null);
        if (coreError != null) {
            LogUtil.logFailure("privacy narrowing (core) failed: ", coreError.getMessage(), "TakuAds");
        }
        Object ksResult;
        try {
            KSATInitManager.getInstance().setKSATCustomController(new NoPrivacyController());
            ksResult = outcome;
        } catch (Throwable t) {
            ksResult = ResultKt.createFailure(t);
        }
        Throwable ksError = (ksResult instanceof Result.Failure ? ((Result.Failure) ksResult).exception : null);
        if (ksError != null) {
            LogUtil.logFailure("privacy narrowing (ks) failed: ", ksError.getMessage(), "TakuAds");
        }
        try {
            GDTATInitManager.getInstance().setGDTATCustomController(new NoDeviceIdCustomController());
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        Throwable gdtError = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (gdtError != null) {
            LogUtil.logFailure("privacy narrowing (gdt) failed: ", gdtError.getMessage(), "TakuAds");
        }
    }

    /** 按容器尺寸（无则取屏幕尺寸）给开屏设置宽高，返回 (宽, 高)。 */
    public static Pair applySplashSize(ATSplashAd ad, Context context, ViewGroup group) {
        // Each dimension falls back to the screen size on its own when there is no container or it
        // has no positive size yet (not laid out). E.g. a 1080×0 container gives width 1080 and
        // height displayMetrics.heightPixels.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Integer heightOrNull = null;
        int width;
        if (group != null) {
            int groupWidth = group.getWidth();
            Integer widthOrNull = groupWidth;
            if (groupWidth <= 0) {
                widthOrNull = null;
            }
            if (widthOrNull != null) {
                width = widthOrNull;
            } else {
                width = displayMetrics.widthPixels;
            }
        } else {
            width = displayMetrics.widthPixels;
        }
        int height;
        if (group != null) {
            int groupHeight = group.getHeight();
            Integer boxedHeight = groupHeight;
            if (groupHeight > 0) {
                heightOrNull = boxedHeight;
            }
            if (heightOrNull != null) {
                height = heightOrNull;
            } else {
                height = displayMetrics.heightPixels;
            }
        } else {
            height = displayMetrics.heightPixels;
        }
        Pair[] extras = new Pair[2];
        Integer boxedWidth = width;
        extras[0] = new Pair("key_width", boxedWidth);
        Integer boxedHeight = height;
        extras[1] = new Pair("key_height", boxedHeight);
        // The SDK reads the size through the local-extra keys "key_width" and "key_height".
        ad.setLocalExtra(MapsKt.mapOf(extras));
        Integer resultWidth = width;
        Integer resultHeight = height;
        return new Pair(resultWidth, resultHeight);
    }

    public static boolean shouldShowSplash(Context ctx, boolean force) {
        // Order: master flag, splash flag, ad-free state, cold-start rule, shared ad gates, then
        // the splash cooldown.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        AdSplashConfig splash = adsConfig().splash;
        if (isAdsEnabled()) {
            if (!adsConfig().splash.enabled && !isConsentReady()) {
                return false;
            }
            // WelfareManager must be initialised with a context before isAdFree is read.
            WelfareManager.INSTANCE.init(ctx);
            // coldOnly limits the splash to cold starts unless the caller forces it.
            if (!WelfareManager.isAdFree() && (force || !splash.coldOnly) && canShowAnyAd(ctx)) {
                int intervalSeconds = splash.cooldownSeconds;
                // A negative cooldown is treated as 0; e.g. 300 s gives 300000 ms. With no stored
                // timestamp (0), the first splash passes.
                long minGap = (intervalSeconds < 0 ? 0 : intervalSeconds) * 1000L;
                long lastSplashAt = ctx.getApplicationContext().getSharedPreferences("lanerc_ads_gate", 0)
                        .getLong("last_splash_at", 0L);
                // Uses wall-clock time. If the clock is set back before the stored time, the gap
                // is negative and fails even a zero minimum.
                if (System.currentTimeMillis() - lastSplashAt >= minGap) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void ensureSdkInitialized() {
        Context context = AdController.appContext;
        if (context != null) {
            // Nothing starts before privacy consent; a later call after consent can still start
            // init.
            if (!ConsentState.isGranted(context)) {
                Log.i("TakuAds", "ensureSdk skip: privacy not agreed yet");
                return;
            }
            if (isAnyAdEnabled()) {
                String appId = adsConfig().appId;
                boolean blankId = StringsKt.isBlank(appId);
                String appKey = "";
                // A blank app id or key is normalised to "", so the single check below catches
                // either one missing.
                if (blankId) {
                    appId = "";
                }
                String configuredKey = adsConfig().appKey;
                if (!StringsKt.isBlank(configuredKey)) {
                    appKey = configuredKey;
                }
                if (StringsKt.isBlank(appId) || StringsKt.isBlank(appKey)) {
                    Log.i("TakuAds",
                            "ensureSdk skip: TakU appId/appKey \u672a\u914d\u7f6e\uff08\u540e\u53f0\u672a\u4e0b\u53d1\uff0c\u4e14\u672c\u5305 com.example.app \u65e0\u53ef\u7528\u515c\u5e95\u51ed\u636e\uff09");
                    return;
                }
                // Only the first caller to flip the flag starts the thread. Later callers return
                // at once whether or not init has finished, so they must check sdkReady
                // themselves.
                if (initStarted.compareAndSet(false, true)) {
                    // Kotlin thread(start, isDaemon, classLoader, name, priority, block): a
                    // started non-daemon thread named "taku-init" with default priority (-1) runs
                    // the init task.
                    kotlin.concurrent.ThreadsKt.thread(true, false, null, "taku-init", -1, (Function0) new RemoteFetchTask(1, appId, appKey));
                }
            }
        }
    }

    public static boolean isConsentReady() {
        Context context = AdController.appContext;
        // No ad-mode store is in the tree, so the forced ad mode is never on.
        return context != null && ConsentState.isGranted(context) && false;
    }

    public static boolean canShowAnyAd(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Both gates must pass: the in-memory 30 s window and a 60 s persisted gap. E.g. an ad
        // shown 45 s ago makes this false.
        if (!isInCooldown()) {
            long lastAnyAdAt = ctx.getApplicationContext().getSharedPreferences("lanerc_ads_gate", 0)
                    .getLong("last_any_ad_at", 0L);
            if (System.currentTimeMillis() - lastAnyAdAt >= 60000L) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInCooldown() {
        // elapsedRealtime is monotonic and keeps counting in deep sleep, so changing the clock
        // cannot shorten the window. E.g. lastAdElapsed 10000 and now 25000 gives 15 s, which is
        // still in cooldown.
        return lastAdElapsed != 0L && SystemClock.elapsedRealtime() - lastAdElapsed < 30000L;
    }

    public static void markAnyAdShown(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // apply() writes asynchronously; the in-memory preferences see the new value at once.
        ctx.getApplicationContext().getSharedPreferences("lanerc_ads_gate", 0).edit()
                .putLong("last_any_ad_at", System.currentTimeMillis()).apply();
    }

    public static void markSplashShown(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ctx.getApplicationContext().getSharedPreferences("lanerc_ads_gate", 0).edit()
                .putLong("last_splash_at", System.currentTimeMillis()).apply();
        // A splash also counts as "any ad", so it blocks the other gated ads for the next 60 s.
        markAnyAdShown(ctx);
    }

    public static void loadInterstitial() {
        Context context = AdController.appContext;
        if (context != null && adsConfig().interstitial.enabled) {
            WelfareManager.INSTANCE.init(context);
            if (!WelfareManager.isAdFree()) {
                String placementId = adsConfig().interstitial.codeId;
                // A blank placement is normalised to "" and then rejected by the next check.
                if (StringsKt.isBlank(placementId)) {
                    placementId = "";
                }
                if (!StringsKt.isBlank(placementId)) {
                    ensureSdkInitialized();
                    if (sdkReady) {
                        ATInterstitial current = AdController.interstitialAd;
                        if (current != null) {
                            Object ready;
                            try {
                                ready = current.isAdReady();
                            } catch (Throwable t) {
                                ready = ResultKt.createFailure(t);
                            }
                            Boolean notReady = Boolean.FALSE;
                            // If isAdReady throws, the ad counts as not ready and a fresh load
                            // goes ahead.
                            if ((Boolean) (ready instanceof Result.Failure ? notReady : ready)) {
                                return;
                            }
                        }
                        // A load needs a live host activity; if it has been collected, nothing is
                        // loaded.
                        Reference hostRef = AdController.interstitialHostRef;
                        if (hostRef != null) {
                            Activity activity = (Activity) hostRef.get();
                            // The flag allows only one load in flight; the load itself runs on the
                            // main thread.
                            if (activity != null && interstitialLoading.compareAndSet(false, true)) {
                                runOnMain(new LoadAdAction(activity, placementId, 1));
                            }
                        }
                    }
                }
            }
        }
    }

    public static void releaseSplash() {
        ATSplashAd current = AdController.splashAd;
        if (current != null) {
            // The field is cleared before destroy, so a re-entrant or concurrent call finds null
            // and does not destroy the same ad twice.
            AdController.splashAd = null;
            Object result;
            try {
                current.onDestory();
                result = KotlinUnit.INSTANCE;
            } catch (Throwable t) {
                result = ResultKt.createFailure(t);
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                LogUtil.logFailure("releaseSplash destroy err: ", error.getMessage(), "TakuAds");
            }
        }
    }

    public static void runOnMain(Function0 function) {
        // Function0 twin of runOnMainThread: inline on the main looper, otherwise posted.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            function.invoke();
            return;
        }
        mainHandler.post(function::invoke);
    }

    /** Whether the activity hides its status bars (immersive), so a show waits for them to settle. */
    public static boolean isImmersive(Activity activity) {
        android.view.WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Root insets are null while the view is not attached, and then the activity counts as not
        // immersive.
        return insets != null && !androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets)
                .isVisible(androidx.core.view.WindowInsetsCompat.Type.statusBars());
    }

    public static void runWithDelay(Activity activity, boolean delayed, Function0 function) {
        if (!delayed) {
            function.invoke();
            return;
        }
        // The deadline is 800 ms ahead on the uptime clock and is handed to DelayedActionRunnable,
        // which runs on the main thread.
        long deadline = SystemClock.uptimeMillis() + 800L;
        DelayedActionRunnable runnable = new DelayedActionRunnable(deadline, function, activity);
        mainHandler.post(runnable);
    }

    public static final void completeOnce(AtomicBoolean done, Object session, Object listener,
            Function0 function) {
        // Only the first caller runs the cleanup action (kind 1); later calls do nothing.
        if (done.compareAndSet(false, true)) {
            runOnMain(new CleanupAction((StateHolder) session, (Releasable) listener, function, 1));
        }
    }

    public static final boolean canStillShowInterstitial(long deadline, Function0 check) {
        // The deadline is on the elapsedRealtime clock, so callers must build it from the same
        // clock.
        if (SystemClock.elapsedRealtime() > deadline) {
            Log.i("TakuAds",
                    "interstitial \u653e\u5f03\u5c55\u793a\uff1a\u5df2\u8fc7\u5c55\u793a\u622a\u6b62\u65f6\u523b");
            return false;
        }
        Object inForeground;
        try {
            inForeground = (Boolean) check.invoke();
        } catch (Throwable t) {
            inForeground = ResultKt.createFailure(t);
        }
        Boolean fallback = Boolean.FALSE;
        // A check that throws counts as "not in foreground", so the show is abandoned.
        if (!(Boolean) (inForeground instanceof Result.Failure ? fallback : inForeground)) {
            Log.i("TakuAds",
                    "interstitial \u653e\u5f03\u5c55\u793a\uff1a\u8c03\u7528\u65b9\u9875\u9762\u5df2\u4e0d\u5728\u524d\u53f0");
            return false;
        }
        return true;
    }

    public static void showRewardAd(Activity activity, Function0 onShown, Function0 onClosed, Function1 onError,
            Function0 onFinished, boolean primaryOnly) {
        // primaryOnly requires the master switch; otherwise any enabled format is enough.
        if (primaryOnly ? !isAdsEnabled() : !isAnyAdEnabled()) {
            onError.invoke("\u5e7f\u544a\u529f\u80fd\u672a\u5f00\u542f");
            return;
        }
        ensureSdkInitialized();
        String configured = adsConfig().rewardCodeId;
        String placementId = StringsKt.isBlank(configured) ? "" : configured;
        if (StringsKt.isBlank(placementId)) {
            onError.invoke("\u5e7f\u544a\u672a\u914d\u7f6e");
            return;
        }
        // Gets TRUE when the SDK is ready, either at once or from the poller.
        ComposeLambda5 whenReady = new ComposeLambda5(onError, activity, placementId, onShown, onClosed, onFinished, 8);
        if (sdkReady) {
            whenReady.invoke(Boolean.TRUE);
            return;
        }
        // SDK 未就绪时轮询等待，最多 3 秒
        long deadline = System.currentTimeMillis() + 3000L;
        // The first readiness check runs after 100 ms; the deadline is on the wall clock.
        mainHandler.postDelayed(new TimeoutPoller(whenReady, deadline), 100L);
    }

    public static void showRewardAdDefault(Activity activity, Function0 onShown, Function0 onClosed, Function1 onError,
            int defaultsMask) {
        // Bit 0x20 of the mask selects primaryOnly, e.g. 0x20 gives true and 0x10 gives false.
        // onFinished is a no-op here.
        showRewardAd(activity, onShown, onClosed, onError, () -> KotlinUnit.INSTANCE, (defaultsMask & 0x20) != 0);
    }

    public static final void dismissOnce(AtomicBoolean done, Object session, Object listener,
            Function0 function) {
        // First caller wins; the cleanup runs as kind 0 on the main thread.
        if (!done.compareAndSet(false, true)) {
            return;
        }
        runOnMain(new CleanupAction((StateHolder) session, (Releasable) listener, function, 0));
    }

    public static void loadAndShowSplash(Activity activity, ViewGroup container, Function0 onShown, Function0 onLoaded,
            Function0 onDone) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(container, "container");
        // One flag is shared by every exit, so onDone fires at most once whether the splash is
        // skipped early or finished by the show task.
        AtomicBoolean finished = new AtomicBoolean(false);
        if (isAdsEnabled() && (adsConfig().splash.enabled || isConsentReady())) {
            String configured = adsConfig().splash.codeId;
            String placementId = StringsKt.isBlank(configured) ? "" : configured;
            if (StringsKt.isBlank(placementId)) {
                finishSplashOnce(finished, onDone);
                return;
            }
            ensureSdkInitialized();
            if (!sdkReady) {
                finishSplashOnce(finished, onDone);
                return;
            }
            // The show task gets the same flag, so its finish and the early exits cannot both call
            // onDone.
            runOnMain(new SplashShowTask(activity, container, onLoaded, placementId, finished, onDone, onShown, 2));
            return;
        }
        finishSplashOnce(finished, onDone);
    }

    public static final void finishSplashOnce(AtomicBoolean finished, Function0 function) {
        // The flag is claimed before posting, so a second caller in the same frame cannot also
        // schedule onDone.
        if (finished.compareAndSet(false, true)) {
            runOnMain(function);
        }
    }

    public static boolean isLandscapeLargeScreen(Activity activity) {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
        return FlowUtils.isLargeScreen(activity) && activity.getResources().getConfiguration().orientation == 2;
    }
}

/*
 * Activity lifecycle listener whose behaviour is chosen by kind. With kind 0 the owner is the
 * application object. That mode counts started activities to tell when the app goes to the
 * background and comes back, and keeps static references to the resumed activity. On resume it
 * also hands a pending downloaded APK to BillingHelper. When the app goes to the background it
 * records the time, starts a host watcher coroutine if this device hosts a room, and requests a
 * splash ad load. A long enough background stay raises LaunchCounter.count on the next foreground
 * start. With any other kind the owner is a DelayedActivityTask: its check runnable is rescheduled
 * when its activity resumes, dropped when another activity resumes, and the task is cancelled when
 * its activity is destroyed.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.anythink.splashad.api.ATSplashAd;
import com.rentalio.anime.LanercApp;
import com.rentalio.anime.MainActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * 0 selects the application-wide behaviour; any other value selects the DelayedActivityTask
     * behaviour.
     */
    public final int kind;
    /**
     * A LanercApp for kind 0 and a DelayedActivityTask otherwise; the branches cast it without
     * checking, so a mismatched pair throws ClassCastException.
     */
    public final Object owner;

    public AppLifecycleCallbacks(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Only null-checks the activity; the name, activity or a, is what the NullPointerException
     * reports. The bundle may be null and is not checked.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String name;
        switch (this.kind) {
            case 0:
                name = "activity";
                break;
            default:
                name = "a";
                break;
        }
        Intrinsics.checkNotNullParameter(activity, name);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Cleared only when it still points at the destroyed activity, so destroying an
                // older activity after a newer one resumed keeps the newer reference.
                if (JsSniffer.activity == activity) {
                    JsSniffer.activity = null;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "a");
                DelayedActivityTask billingState = (DelayedActivityTask) this.owner;
                // Only the task's own activity cancels it; destroying any other activity leaves it
                // in place.
                if (activity == billingState.activity) {
                    billingState.cancel();
                }
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String name;
        switch (this.kind) {
            case 0:
                name = "activity";
                break;
            default:
                name = "a";
                break;
        }
        Intrinsics.checkNotNullParameter(activity, name);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The resumed activity becomes the static current activity and, through a weak
                // reference, the interstitial host; the weak reference does not keep a finished
                // activity from being collected.
                JsSniffer.activity = activity;
                Handler handler = AdController.mainHandler;
                AdController.interstitialHostRef = new WeakReference<>(activity);
                Context context = activity.getApplicationContext();
                // A pending file already held in memory skips the preferences lookup entirely.
                File pendingFile = BillingHelper.INSTANCE.getPendingApk();
                if (pendingFile == null) {
                    // The installRequested flag caches "nothing saved", so preferences are read only
                    // until they are found empty once.
                    if (BillingHelper.INSTANCE.getInstallRequested()) {
                        pendingFile = null;
                    } else {
                        Intrinsics.checkNotNull(context);
                        // Restore the pending update path saved in preferences
                        Object restored;
                        try {
                            String path = context.getApplicationContext()
                                    .getSharedPreferences("lanerc_apk_update", 0).getString("pending_path", null);
                            // An empty or absent path marks the lookup as done. A path whose file
                            // is gone is erased from preferences so later resumes do not retry it.
                            if (path != null && path.length() != 0) {
                                File file = new File(path);
                                restored = file;
                                if (!file.isFile()) {
                                    BillingHelper.clearPendingPath(context);
                                    restored = null;
                                }
                            } else {
                                BillingHelper.INSTANCE.setInstallRequested(true);
                                restored = null;
                            }
                        } catch (Throwable th) {
                            // Any exception thrown while reading preferences ends here and becomes
                            // null below, so a failed lookup does not interrupt the resume.
                            restored = ResultKt.createFailure(th);
                        }
                        pendingFile = (File) (restored instanceof Result.Failure ? null : restored);
                    }
                    if (pendingFile == null) {
                        return;
                    }
                }
                // The file can disappear between resumes; then both the in-memory value and the
                // saved path are dropped.
                if (!pendingFile.isFile()) {
                    BillingHelper.INSTANCE.setPendingApk(null);
                    Intrinsics.checkNotNull(context);
                    BillingHelper.clearPendingPath(context);
                } else if (context.getPackageManager().canRequestPackageInstalls()) {
                    BillingHelper.INSTANCE.installDownloadedApk(context, pendingFile);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "a");
                DelayedActivityTask billingState = (DelayedActivityTask) this.owner;
                AdWatchdogRunnable runnable = billingState.checkRunnable;
                // Each resume of the task's activity restarts a 1200 ms countdown, and removing
                // first leaves at most one pending post of this runnable. Resuming any other
                // activity cancels the countdown. So the check runs 1200 ms after the latest
                // resume of its activity unless another activity resumes first.
                if (activity == billingState.activity) {
                    Handler handler2 = AdController.mainHandler;
                    handler2.removeCallbacks(runnable);
                    handler2.postDelayed(runnable, 1200L);
                } else {
                    AdController.mainHandler.removeCallbacks(runnable);
                }
                return;
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        String name;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                name = "outState";
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "a");
                name = "b";
                break;
        }
        Intrinsics.checkNotNullParameter(bundle, name);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                LanercApp lanercApp = (LanercApp) this.owner;
                // retryCount counts started but not yet stopped activities, so z is true only for
                // the 0 to 1 step, when the app comes to the foreground. Example: two starts in a
                // row give z true, then false.
                int i = lanercApp.retryCount;
                boolean z = i == 0;
                lanercApp.retryCount = i + 1;
                if (z) {
                    // Coming back cancels the host watcher started on going to the background, and
                    // clears its handle.
                    Job job = RoomSyncManager.INSTANCE.getHostWatcherJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    RoomSyncManager.INSTANCE.setHostWatcherJob(null);
                    int mode = LanercApp.mode;
                    LanercApp.sessionCount += 1L;
                }
                // timestamp stays 0 until the first background entry, so a cold start is not
                // counted; only a MainActivity start is.
                if (z && lanercApp.timestamp != 0L && activity instanceof MainActivity) {
                    long currentTimeMillis = System.currentTimeMillis() - lanercApp.timestamp;
                    // The threshold is configured in seconds, and negative values are clamped to
                    // 0. Example: a setting of 30 needs at least 30000 ms away, so 29000 ms leaves
                    // the counter alone; -5 lets any return count.
                    int i2 = ((RemoteConfigModel) RemoteConfigManager.config.getValue()).ads.splash.hotMinBackgroundSeconds;
                    if (currentTimeMillis >= (i2 >= 0 ? i2 : 0) * 1000L) {
                        MutableStateFlow<Long> counter = LaunchCounter.count;
                        // Each qualifying return raises the count by one, which the flow emits to
                        // its collectors.
                        counter.setValue(((Number) counter.getValue()).longValue() + 1L);
                    }
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(activity, "a");
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                LanercApp lanercApp = (LanercApp) this.owner;
                // The count drops by one on each stop and is held at 0, so an unmatched stop
                // cannot leave it negative. Reaching 0 means no started activity is left.
                int i = lanercApp.retryCount - 1;
                lanercApp.retryCount = i;
                if (i <= 0) {
                    lanercApp.retryCount = 0;
                    // onActivityStarted measures the background stay against this time.
                    lanercApp.timestamp = System.currentTimeMillis();
                    RoomState roomState = (RoomState) RoomSyncManager.roomState.getValue();
                    // Only a host gets the watcher. Any earlier job is cancelled first so at most
                    // one runs, and the handle is kept so a return to the foreground can cancel
                    // it.
                    if (roomState != null && roomState.isHost) {
                        Job job = RoomSyncManager.INSTANCE.getHostWatcherJob();
                        if (job != null) {
                            job.cancel(null);
                        }
                        RoomSyncManager.INSTANCE.setHostWatcherJob(BuildersKt.launch(RoomSyncManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new HostWatchdog(2, null)));
                    }
                    Handler handler = AdController.mainHandler;
                    Context context = AdController.appContext;
                    // Without an app context, or when canShowSplash refuses, no ad work is done.
                    if (context != null && AdController.canShowSplash(context, false)) {
                        String str = ((RemoteConfigModel) RemoteConfigManager.config.getValue()).ads.splash.codeId;
                        if (StringsKt.isBlank(str)) {
                            str = "";
                        }
                        // A blank ad code id means no splash ad is configured, so nothing is
                        // requested.
                        if (!StringsKt.isBlank(str)) {
                            Reference reference = AdController.foregroundRef;
                            if (reference != null) {
                                ATSplashAd aTSplashAd = (ATSplashAd) reference.get();
                                if (aTSplashAd != null) {
                                    Object ready;
                                    try {
                                        // isAdReady exceptions count as not ready, so a fresh load
                                        // is requested instead.
                                        ready = aTSplashAd.isAdReady();
                                    } catch (Throwable th) {
                                        ready = ResultKt.createFailure(th);
                                    }
                                    Boolean bool = Boolean.FALSE;
                                    // A splash ad that is already loaded is left to be shown
                                    if ((Boolean) (ready instanceof Result.Failure ? bool : ready)) {
                                        return;
                                    }
                                }
                            }
                            AdController.ensureSdkInitialized();
                            // If the SDK is still not ready after initialization, no load is
                            // requested on this stop.
                            if (AdController.sdkReady) {
                                Reference reference2 = AdController.interstitialHostRef;
                                if (reference2 != null) {
                                    Activity activity2 = (Activity) reference2.get();
                                    // The host activity must still be alive. The compare-and-set
                                    // lets only the caller that flips splashRequested from false
                                    // to true post a load, so repeated stops queue no duplicate
                                    // loads while it stays set.
                                    if (activity2 != null && AdController.splashRequested.compareAndSet(false, true)) {
                                        AdController.runOnMainThread(new LoadAdAction(activity2, str, 0));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(activity, "a");
                return;
        }
    }
}

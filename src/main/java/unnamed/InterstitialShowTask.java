/*
 * Attempts to show a loaded interstitial ad for an activity. invoke first checks, from the elapsed
 * time and the window function, whether showing is still allowed. If it is not, if the ad is not
 * ready, or if anything throws, it ends through AdController.completeOnce with the shared invoked
 * flag, state, orientation holder and reset lambda. When the ad is ready, it locks portrait,
 * starts the delayed task and schedules a UiActionTask carrying the same shared objects through
 * AdController.runWithDelay.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.anythink.interstitial.api.ATInterstitial;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Result;

public final class InterstitialShowTask implements Function0 {
    public final InterstitialAdListener listener;
    public final ATInterstitial interstitial;
    public final DelayedActivityTask task;
    public final Activity activity;
    public final long elapsed;
    public final Function0 window;
    public final AtomicBoolean invoked;
    public final StateHolder state;
    public final OrientationLocker holder;
    public final StateResetLambda resetLambda;

    public InterstitialShowTask(InterstitialAdListener interstitialAdListener, long j, Function0 validityWindow, AtomicBoolean atomicBoolean, StateHolder stateHolder, OrientationLocker interstitialRequest, StateResetLambda stateResetLambda, ATInterstitial aTInterstitial, Activity activity, DelayedActivityTask delayedActivityTask) {
        this.listener = interstitialAdListener;
        this.interstitial = aTInterstitial;
        this.elapsed = j;
        this.window = validityWindow;
        this.invoked = atomicBoolean;
        this.state = stateHolder;
        this.activity = activity;
        this.holder = interstitialRequest;
        this.task = delayedActivityTask;
        this.resetLambda = stateResetLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InterstitialAdListener listener = this.listener;
        ATInterstitial interstitial = this.interstitial;
        Activity activity = this.activity;
        DelayedActivityTask task = this.task;
        boolean valid = AdController.canStillShowInterstitial(this.elapsed, this.window);
        AtomicBoolean invoked = this.invoked;
        StateHolder state = this.state;
        OrientationLocker holder = this.holder;
        StateResetLambda resetLambda = this.resetLambda;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        if (!valid) {
            AdController.completeOnce(invoked, state, holder, resetLambda);
            return unit;
        }
        Object result;
        try {
            if (interstitial.isAdReady()) {
                Handler handler = AdController.mainHandler;
                boolean immersive = AdController.isImmersive(activity);
                holder.lockPortrait();
                // lockPortrait runs first, so the task is started with whether holder.value, after
                // locking, differs from Integer.MIN_VALUE.
                task.start(holder.value != Integer.MIN_VALUE);
                // Immersive mode is read before the orientation lock and passed to runWithDelay
                // along with the task that does the showing; completeOnce is not called on this
                // path here.
                AdController.runWithDelay(activity, immersive, new UiActionTask(listener, interstitial, activity, invoked, state, holder, resetLambda, 10));
            } else {
                AdController.completeOnce(invoked, state, holder, resetLambda);
            }
            result = unit;
        } catch (Throwable error) {
            // Any Throwable from the ready check, the locking or the scheduling is turned into a
            // Result failure instead of propagating.
            result = ResultKt.createFailure(error);
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            // A failure is logged under the TakuAds tag and then completed the same way as the
            // not-valid and not-ready paths.
            Log.e("TakuAds", "interstitial show error", error);
            AdController.completeOnce(invoked, state, holder, resetLambda);
        }
        return unit;
    }
}

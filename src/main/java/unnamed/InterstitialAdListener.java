package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Interstitial ad callbacks: cancels the load timeout, posts the loaded task unless already done,
 * and finishes once on close, load failure or video error.
 */
public final class InterstitialAdListener implements ATInterstitialListener {
    public final TimeoutTask timeoutTask;
    public final AtomicBoolean done;
    public final long startedAt;
    public final AdLoadCallback loadCallback;
    public final StateHolder holder;
    public final AdResultHandler resultCallback;
    public final StateResetLambda resetState;
    public final ATInterstitial interstitial;
    public final Activity activity;
    public final DelayedActivityTask delayedTask;
    public final AdsActionCallback adsCallback;

    public InterstitialAdListener(TimeoutTask timeoutTask, AtomicBoolean done, long startedAt,
            AdLoadCallback loadCallback, StateHolder holder, AdResultHandler resultCallback,
            StateResetLambda resetState, ATInterstitial interstitial, Activity activity,
            DelayedActivityTask delayedTask, AdsActionCallback adsCallback) {
        this.timeoutTask = timeoutTask;
        this.done = done;
        this.startedAt = startedAt;
        this.loadCallback = loadCallback;
        this.holder = holder;
        this.resultCallback = resultCallback;
        this.resetState = resetState;
        this.interstitial = interstitial;
        this.activity = activity;
        this.delayedTask = delayedTask;
        this.adsCallback = adsCallback;
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo info) {
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo info) {
        // Close, video error and load failure share runOnceOnMain with the done flag, so the
        // result handler is delivered once.
        AdController.completeOnce(this.done, this.holder, this.resultCallback, this.resetState);
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo info) {
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        LogUtil.logWithValue("interstitial videoError ", adError != null ? adError.getCode() : null, "TakuAds");
        AdController.completeOnce(this.done, this.holder, this.resultCallback, this.resetState);
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo info) {
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        // The timeout is cancelled before reporting, so a failure does not also trigger the
        // timeout path.
        AdController.mainHandler.removeCallbacks(this.timeoutTask);
        LogUtil.logWithValue("interstitial onLoadFail code=", adError != null ? adError.getCode() : null, "TakuAds");
        AdController.completeOnce(this.done, this.holder, this.resultCallback, this.resetState);
    }

    @Override
    public final void onInterstitialAdLoaded() {
        AdController.mainHandler.removeCallbacks(this.timeoutTask);
        // A load that arrives after the result was delivered, such as after a timeout, is ignored.
        if (this.done.get()) return;
        Handler handler = AdController.mainHandler;
        AdController.runOnMainThread(new InterstitialLoadedTask(
                this, this.startedAt, this.loadCallback, this.done, this.holder,
                this.resultCallback, this.resetState, this.interstitial, this.activity, this.delayedTask));
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo info) {
        Log.i("TakuAds", "interstitial onShow");
        Handler handler = AdController.mainHandler;
        AdController.runOnMainThread(new DualActionLambda(this.delayedTask, this.adsCallback, 1));
    }
}

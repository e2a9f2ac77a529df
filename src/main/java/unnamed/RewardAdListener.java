/*
 * Receives reward-video callbacks from the ad SDK and turns them into one outcome per ad. The
 * shared rewarded flag lets only the first of load and load failure proceed, and whichever goes
 * first also cancels the pending candidateTask on the main handler. Close, load failure and play
 * failure each pass the handled flag to AdController.dismissOnce together with an action. onReward
 * only records that a reward was granted, and the close callback reads that flag to build its
 * action.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardAdListener implements ATRewardVideoListener {
    /**
     * compareAndSet(false, true) on this flag lets only the first of the loaded or failed
     * callbacks do its work.
     */
    public final AtomicBoolean rewarded;
    public final CandidateTask candidateTask;
    public final ATRewardVideoAd ad;
    public final Activity activity;
    public final OrientationLocker orientationLocker;
    public final DelayedActivityTask delayedTask;
    public final Function1 onFailure;
    public final AtomicBoolean handled;
    public final AtomicBoolean playStarted;
    public final Function0 onShown;
    public final Function0 onDismiss;
    /**
     * Set by onReward and read when the ad closes; nothing in this listener clears it.
     */
    public final AtomicBoolean rewardGranted;
    public final Function0 onReward;
    public final StateHolder stateHolder;

    public RewardAdListener(AtomicBoolean rewarded, CandidateTask candidateTask, ATRewardVideoAd ad, Activity activity, OrientationLocker orientationLocker, DelayedActivityTask delayedTask, Function1 onFailure, AtomicBoolean handled, AtomicBoolean playStarted, Function0 onShown, Function0 onDismiss, AtomicBoolean rewardGranted, Function0 onReward, StateHolder stateHolder) {
        this.rewarded = rewarded;
        this.candidateTask = candidateTask;
        this.ad = ad;
        this.activity = activity;
        this.orientationLocker = orientationLocker;
        this.delayedTask = delayedTask;
        this.onFailure = onFailure;
        this.handled = handled;
        this.playStarted = playStarted;
        this.onShown = onShown;
        this.onDismiss = onDismiss;
        this.rewardGranted = rewardGranted;
        this.onReward = onReward;
        this.stateHolder = stateHolder;
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public final void onReward(final ATAdInfo adInfo) {
        Log.i("TakuAds", "reward onReward (发奖回调触发)");
        // Only the flag changes here; the close handler later decides from it which callback to
        // pass on.
        this.rewardGranted.set(true);
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public final void onRewardedVideoAdClosed(final ATAdInfo adInfo) {
        // The flag's value is captured at close time, together with onReward and onDismiss, in the
        // action handed to dismissOnce.
        AdController.dismissOnce(this.handled, this.stateHolder, this.orientationLocker, new BadgeCellClickAction(this.rewardGranted.get(), this.onReward, this.onDismiss, 7));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public final void onRewardedVideoAdFailed(final AdError adError) {
        // The code and description are logged as null when the SDK passes no error object.
        LogUtil.logFields("reward onFailed code=", adError != null ? adError.getCode() : null, " desc=", adError != null ? adError.getDesc() : null, "TakuAds");
        if (this.rewarded.compareAndSet(false, true)) {
            // Removing the posted candidateTask keeps it from also running after this outcome.
            AdController.mainHandler.removeCallbacks(this.candidateTask);
            AdController.dismissOnce(this.handled, this.stateHolder, this.orientationLocker, new ActionInvoker2(15, this.onFailure, adError));
        }
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public final void onRewardedVideoAdLoaded() {
        if (this.rewarded.compareAndSet(false, true)) {
            AdController.mainHandler.removeCallbacks(this.candidateTask);
            // Showing the ad is posted to the main thread with this listener and the activity,
            // locker, task and callbacks it needs.
            AdController.runOnMainThread(new AdShowTask(this, this.ad, this.activity, this.orientationLocker, this.delayedTask, this.onFailure, this.handled, this.stateHolder, 2));
        }
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public final void onRewardedVideoAdPlayClicked(final ATAdInfo adInfo) {
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public final void onRewardedVideoAdPlayEnd(final ATAdInfo adInfo) {
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public final void onRewardedVideoAdPlayFailed(final AdError adError, final ATAdInfo adInfo) {
        // Logs that no reward is given, then passes only onDismiss, never onReward, to the dismiss
        // action.
        Log.w("TakuAds", "reward onPlayFailed code=" + (adError != null ? adError.getCode() : null) + " → 不发奖励");
        AdController.dismissOnce(this.handled, this.stateHolder, this.orientationLocker, new ActionRunner3(3, this.onDismiss));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public final void onRewardedVideoAdPlayStart(final ATAdInfo adInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append("reward onPlayStart (开始展示) adn=");
        sb.append(adInfo != null ? adInfo.getNetworkName() : null);
        sb.append(" ecpm=");
        sb.append(adInfo != null ? Double.valueOf(adInfo.getEcpm()) : null);
        Log.i("TakuAds", sb.toString());
        // appContext may be null, in which case marking an ad as shown is skipped but playStarted
        // is still set.
        Context context = AdController.appContext;
        if (context != null) {
            AdController.markAnyAdShown(context);
        }
        this.playStarted.set(true);
        AdController.runOnMainThread(new ActionInvoker2(16, this.delayedTask, this.onShown));
    }
}

package unnamed;

import android.app.Activity;
import android.util.Log;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows the loaded reward ad (RewardAdListener's load callback, kind 2), as InterstitialShowTask
 * does the interstitial: a ready ad takes the tablet's portrait lock, starts the watchdog (told
 * whether the lock was taken) and is shown once the bars have settled (UiActionTask 11, which ends
 * in the error callback if the show throws). An ad that is not ready, or a failure here, ends in
 * the error callback, once.
 */
public final class AdShowTask implements Function0 {
    public final int kind;
    public final RewardAdListener listener;
    public final ATRewardVideoAd ad;
    public final Activity activity;
    public final OrientationLocker locker;
    public final DelayedActivityTask task;
    public final Function1 onFailure;
    public final AtomicBoolean handled;
    public final StateHolder holder;

    public AdShowTask(RewardAdListener listener, ATRewardVideoAd ad, Activity activity, OrientationLocker locker,
            DelayedActivityTask task, Function1 onFailure, AtomicBoolean handled, StateHolder holder, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.activity = activity;
        this.locker = locker;
        this.task = task;
        this.onFailure = onFailure;
        this.handled = handled;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        String message = "\u5e7f\u544a\u672a\u5c31\u7eea\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
        try {
            if (this.ad.isAdReady()) {
                boolean immersive = AdController.isImmersive(this.activity);
                this.locker.lockPortrait();
                this.task.start(this.locker.value != Integer.MIN_VALUE);
                AdController.runWithDelay(this.activity, immersive, new UiActionTask(this.listener, this.ad, this.activity,
                        this.onFailure, this.handled, this.holder, this.locker, 11));
                return KotlinUnit.INSTANCE;
            }
        } catch (Throwable error) {
            Log.e("TakuAds", "reward show error", error);
            message = "\u5e7f\u544a\u5c55\u793a\u5931\u8d25";
        }
        String failure = message;
        AdController.dismissOnce(this.handled, this.holder, this.locker, () -> this.onFailure.invoke(failure));
        return KotlinUnit.INSTANCE;
    }
}

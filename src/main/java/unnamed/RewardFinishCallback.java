package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The reward ad's watchdog end (ComposeLambda5 kind 8 hands it to the DelayedActivityTask it
 * starts when the ad is shown, kind 1): when no close callback came, the ad is settled once, as
 * pending RefreshAction kind 14 decides it: a granted reward runs onReward, an ad that started
 * playing runs onFinish (closed, no reward), anything else gets the error message.
 */
public final class RewardFinishCallback implements Function0 {
    public final int kind;
    public final AtomicBoolean rewarded;
    public final Function0 onReward;
    public final AtomicBoolean started;
    public final Function0 onFinish;
    public final Function1 onMessage;
    public final AtomicBoolean settled;
    public final StateHolder watchHolder;
    public final OrientationLocker tracker;

    public RewardFinishCallback(AtomicBoolean rewarded, Function0 onReward, AtomicBoolean started, Function0 onFinish,
            Function1 onMessage, AtomicBoolean settled, StateHolder watchHolder, OrientationLocker tracker, int kind) {
        this.kind = kind;
        this.rewarded = rewarded;
        this.onReward = onReward;
        this.started = started;
        this.onFinish = onFinish;
        this.onMessage = onMessage;
        this.settled = settled;
        this.watchHolder = watchHolder;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        Log.w("TakuAds", "reward watchdog: rewarded=" + this.rewarded.get() + " started=" + this.started.get());
        AdController.dismissOnce(this.settled, this.watchHolder, this.tracker, () -> {
            if (this.rewarded.get()) {
                this.onReward.invoke();
            } else if (this.started.get()) {
                this.onFinish.invoke();
            } else {
                this.onMessage.invoke("\u5e7f\u544a\u5c55\u793a\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
            return KotlinUnit.INSTANCE;
        });
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Splash-ad listener that decides when the splash step ends. Dismiss, load timeout, no-ad errors
 * and loads flagged as timed out all call AdController.finishSplashOnce with the shared done flag
 * and onFinish. An ad that loaded in time while the splash is not yet done is handed to a
 * UiActionTask on the main thread, together with the container, activity and callbacks. A
 * successful show runs onShow on the main thread as well.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class TakuSplashListener implements ATSplashAdListener {
    /**
     * Passed to finishSplashOnce and to UiActionTask on every path, so each of them can see
     * whether the splash has already ended.
     */
    public final AtomicBoolean done;
    /**
     * Read when the ad loads; a null value there means there is no ad object to show.
     */
    public final StateHolder adHolder;
    public final Function0 onFinish;
    public final ViewGroup container;
    public final Function0 onSkip;
    public final Activity activity;
    public final Function0 onShow;

    public TakuSplashListener(AtomicBoolean done, StateHolder adHolder, Function0 onFinish, ViewGroup container, Function0 onSkip, Activity activity, Function0 onShow) {
        this.done = done;
        this.adHolder = adHolder;
        this.onFinish = onFinish;
        this.container = container;
        this.onSkip = onSkip;
        this.activity = activity;
        this.onShow = onShow;
    }

    @Override
    public final void onAdClick(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        Log.i("TakuAds", "splash dismiss");
        AdController.finishSplashOnce(this.done, this.onFinish);
    }

    @Override
    public final void onAdLoadTimeout() {
        Log.w("TakuAds", "splash load timeout");
        AdController.finishSplashOnce(this.done, this.onFinish);
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        Function0 onFinish = this.onFinish;
        AtomicBoolean done = this.done;
        // A load flagged as timed out is not shown; the splash is finished instead.
        if (isTimeout) {
            Log.i("TakuAds", "splash \u8d85\u65f6\u540e\u624d\u62c9\u5230\uff0c\u653e\u5f03\u5c55\u793a\u5e76\u7acb\u5373\u653e\u884c");
            AdController.finishSplashOnce(done, onFinish);
            return;
        }
        // Once done is set, a late load is ignored; a null ad in adHolder likewise returns without
        // showing or finishing anything.
        if (done.get()) {
            return;
        }
        ATSplashAd splashAd = (ATSplashAd) this.adHolder.value;
        if (splashAd == null) {
            return;
        }
        Handler handler = AdController.mainHandler;
        AdController.runOnMainThread(new UiActionTask(done, this.container, this.onSkip, this, splashAd, this.activity, onFinish));
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
        // Network name and eCPM are logged as null when adInfo is null.
        Log.i("TakuAds", "splash show ok adn=" + (adInfo != null ? adInfo.getNetworkName() : null) + " ecpm=" + (adInfo != null ? Double.valueOf(adInfo.getEcpm()) : null));
        Handler handler = AdController.mainHandler;
        AdController.runOnMain(this.onShow);
    }

    @Override
    public final void onNoAdError(AdError adError) {
        LogUtil.logFailure("splash no ad code=", adError != null ? adError.getCode() : null, "TakuAds");
        AdController.finishSplashOnce(this.done, this.onFinish);
    }
}

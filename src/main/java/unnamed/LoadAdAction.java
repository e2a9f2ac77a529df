/*
 * Deferred ad loader bound to an activity and a placement id. Mode 0 builds a splash ad, registers
 * it and its size with AdController, then starts loading; any other mode builds, wires and loads
 * an interstitial. Each invoke creates a new ad object.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.splashad.api.ATSplashAd;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoadAdAction implements Function0 {
    public final int mode;
    public final Activity activity;
    public final String placementId;

    public LoadAdAction(Activity activity, String str, int i) {
        this.mode = i;
        this.activity = activity;
        this.placementId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                String str = this.placementId;
                // Splash fetch timeout, kept between 1000 and 10000.
                int clamp = kotlin.ranges.RangesKt.coerceIn(((RemoteConfigModel) RemoteConfigManager.config.getValue()).ads.splash.timeoutMs, 1000, 10000);
                // RemoteConfigParser(6) is the third constructor argument and the clamped value
                // the fourth; a configured 500 ms timeout becomes 1000 and 30000 becomes 10000.
                ATSplashAd aTSplashAd = new ATSplashAd(activity, str, new RemoteConfigParser(6), clamp);
                // Size and the shared reference are set before loadAd, so they are already in
                // place when loading begins.
                AdController.splashSize = AdController.applySplashSize(aTSplashAd, activity, null);
                // AdController holds the one pending splash; releaseSplash clears it.
                AdController.splashAd = aTSplashAd;
                aTSplashAd.loadAd();
                return Unit.INSTANCE;
            default:
                Activity activity2 = this.activity;
                String str2 = this.placementId;
                ATInterstitial aTInterstitial = new ATInterstitial(activity2, str2);
                // MultiAdapter is built around the same interstitial it is attached to as
                // listener.
                aTInterstitial.setAdListener(new MultiAdapter(aTInterstitial));
                aTInterstitial.load();
                return Unit.INSTANCE;
        }
    }
}

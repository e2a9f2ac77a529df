package unnamed;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

/**
 * Listener of the splash ad preloaded by AdController.preload: marks it ready when it loads in
 * time; every other outcome leaves it not ready, so the splash screen times out to the app.
 */
public final class SplashPreloadListener implements ATSplashAdListener {
    @Override
    public final void onAdLoaded(boolean isTimeout) {
        AdController.adReady = !isTimeout;
    }

    @Override
    public final void onAdLoadTimeout() {
        Log.w("TakuAds", "splash preload timeout");
    }

    @Override
    public final void onNoAdError(AdError adError) {
        Log.i("TakuAds", "splash preload no ad");
    }

    @Override
    public final void onAdShow(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdClick(ATAdInfo adInfo) {
    }

    @Override
    public final void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
    }
}

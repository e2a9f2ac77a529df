/*
 * Forwards each result callback's click mode and click area unchanged to the splash view's
 * handleAction, so the view decides what the pair means.
 */
package com.belrenor.ads2;

import com.belrenor.result.ResultCallback;
import com.belrenor.sdk.basead.ui.AsseblemSplashATView;

public final class AsseblemResultListener implements ResultCallback {

    public final AsseblemSplashATView splashView;

    public AsseblemResultListener(AsseblemSplashATView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onResult(int click_mode, int click_area) {
        splashView.handleAction(click_mode, click_area);
    }
}

/*
 * Posts a LoadingRemoveRunnable to the loading overlay's parent, so the loading image is removed
 * on a later pass of that parent's queue. It is skipped when there is no overlay or loading image.
 */
package com.belrenor.ads2;

import com.belrenor.sdk.basead.ui.BaseScreenATView;

public final class SplashLoadingStartRunnable implements Runnable {

    public final BaseScreenATView screenView;

    public SplashLoadingStartRunnable(BaseScreenATView screenView) {
        this.screenView = screenView;
    }

    @Override
    public final void run() {
        if (screenView.loadingOverlay != null && screenView.loadingOverlay.loadingImage != null) {
            screenView.loadingOverlay.parent.post(new LoadingRemoveRunnable(screenView.loadingOverlay));
        }
    }

}

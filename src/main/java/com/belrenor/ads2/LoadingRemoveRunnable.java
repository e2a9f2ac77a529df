/*
 * Stops the loading image's animation, hides it with zero alpha and detaches it from its parent;
 * any exception thrown along the way is swallowed.
 */
package com.belrenor.ads2;

public final class LoadingRemoveRunnable implements Runnable {

    public final LoadingOverlay loading;

    public LoadingRemoveRunnable(LoadingOverlay loading) {
        this.loading = loading;
    }

    @Override
    public final void run() {
        try {
            loading.loadingImage.clearAnimation();
            loading.loadingImage.setAlpha(0f);
            loading.parent.removeView(loading.loadingImage);
        } catch (Throwable throwable) {
        }
    }

}

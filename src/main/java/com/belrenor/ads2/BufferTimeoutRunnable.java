/*
 * Reports a buffer timeout to the player view's video listener as an AdError with code 40002, then
 * drops that listener unless the view is set to keep it.
 */
package com.belrenor.ads2;

import com.belrenor.error.AdError;
import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;

public final class BufferTimeoutRunnable implements Runnable {

    public final NavIndexLambda holder;

    public BufferTimeoutRunnable(NavIndexLambda holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        BasePlayerView playerView = this.holder.playerView;
        AdError e = new AdError("40002", "Video player error!Buffer timeout");
        if (playerView.videoListener != null) {
            playerView.videoListener.onVideoPlayError(e);
        }
        // When keepListener is false, later player errors on this view reach no listener until a
        // new one is set.
        if (!playerView.keepListener) {
            playerView.videoListener = null;
        }
    }

}

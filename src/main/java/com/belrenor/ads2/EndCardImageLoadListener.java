/*
 * Image-load listener that puts any non-null loaded bitmap into the end card view's background
 * view, whatever the URL; a null bitmap leaves the current image in place.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;

import com.belrenor.loader.ImageLoadListener;
import com.belrenor.sdk.basead.ui.SplashEndCardView;

public final class EndCardImageLoadListener implements ImageLoadListener {

    public final SplashEndCardView endCardView;

    public EndCardImageLoadListener(SplashEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void onLoadStart(String url) {

    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (bitmap != null) {
            endCardView.backgroundView.setImageBitmap(bitmap);
        }
    }

}

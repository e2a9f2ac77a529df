/*
 * Image-load listener bound to one URL at construction. A matching load is posted to the media
 * view as an ImageSetRunnable, which updates the view and starts background processing; other URLs
 * are ignored.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrenor.loader.ImageLoadListener;
import com.belrenor.sdk.basead.ui.SimpleMediaATView;

public final class SimpleMediaImageListener implements ImageLoadListener {

    public final String imageUrl;
    public final SimpleMediaATView mediaView;

    public SimpleMediaImageListener(SimpleMediaATView mediaView, String imageUrl) {
        this.mediaView = mediaView;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onLoadStart(String url) {

    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (TextUtils.equals(url, imageUrl)) {
            mediaView.post(new ImageSetRunnable(this, bitmap));
        }
    }

}

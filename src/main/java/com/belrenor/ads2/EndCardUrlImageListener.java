/*
 * Image-load listener bound to one URL at construction. A finished load whose URL equals that URL
 * sets the end card view's icon view, even with a null bitmap; loads of other URLs are ignored.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrenor.loader.ImageLoadListener;
import com.belrenor.sdk.basead.ui.SplashEndCardView;

public final class EndCardUrlImageListener implements ImageLoadListener {

    public final String imageUrl;
    public final SplashEndCardView endCardView;

    public EndCardUrlImageListener(SplashEndCardView endCardView, String imageUrl) {
        this.endCardView = endCardView;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onLoadStart(String url) {

    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (TextUtils.equals(url, imageUrl)) {
            endCardView.iconView.setImageBitmap(bitmap);
        }
    }

}

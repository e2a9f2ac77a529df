/*
 * Image-load listener bound to one URL at construction that sets the panel view's image view when
 * a finished load's URL equals it. Other URLs are ignored, and a null bitmap is passed through.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrenor.loader.ImageLoadListener;
import com.belrenor.sdk.basead.ui.PanelView;

public final class PanelImageListener implements ImageLoadListener {

    public final String imageUrl;
    public final PanelView panelView;

    public PanelImageListener(PanelView panelView, String imageUrl) {
        this.panelView = panelView;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onLoadStart(String url) {

    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (TextUtils.equals(url, imageUrl)) {
            panelView.imageView.setImageBitmap(bitmap);
        }
    }
}

/*
 * Image-load listener for a splash view. When the URL equals the ad material's image URL, it hides
 * the placeholder view if one exists and shows the bitmap in the main image view; other loads
 * change nothing.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.belrenor.loader.ImageLoadListener;
import com.belrenor.sdk.basead.ui.BaseSdkSplashATView;

public final class SplashImageListener implements ImageLoadListener {

    public final BaseSdkSplashATView splashView;

    public SplashImageListener(BaseSdkSplashATView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onLoadStart(String url) {

    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (TextUtils.equals(url, splashView.adMaterial.imageUrl)) {
            if (splashView.placeholderView != null) {
                splashView.placeholderView.setVisibility(View.GONE);
            }
            splashView.imageView.setImageBitmap(bitmap);
        }
    }

}

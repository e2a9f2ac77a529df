/*
 * Image-load listener for a splash view that copies the loaded bitmap into the view's icon view,
 * but only when the URL equals the ad material's icon URL; other loads are ignored.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrenor.loader.ImageLoadListener;
import com.belrenor.sdk.basead.ui.AsseblemSplashATView;

public final class AsseblemImageListener implements ImageLoadListener {

    public final AsseblemSplashATView splashView;

    public AsseblemImageListener(AsseblemSplashATView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onLoadStart(String url) {

    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        if (TextUtils.equals(url, splashView.adMaterial.iconUrl)) {
            splashView.iconView.setImageBitmap(bitmap);
        }
    }

}

/*
 * Handles finished image loads for a card splash view, acting only when the loaded URL equals the
 * ad material's image URL. It posts a CardImageSetRunnable to the container with the bitmap. It
 * also hands the same bitmap to an ImageTask on the shared ImageExecutor, whose RoundImageCallback
 * puts the processed result into the icon view.
 */
package com.belrenor.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.belrenor.bitmap.ImageCallback;
import com.belrenor.bitmap.ImageTask;
import com.belrenor.loader.ImageLoadListener;
import com.belrenor.sdk.basead.ui.AsseblemCardSplashATView;
import com.belrenor.sdk.basead.ui.WrapRoundImageView;
import com.belrenor.sdk.basead.ui.component.RoundImageView;
import com.belrenor.thread.ImageExecutor;

public final class AsseblemCardImageListener implements ImageLoadListener {

    public final AsseblemCardSplashATView cardSplashView;
    public final FrameLayout container;
    public final WrapRoundImageView logoView;
    public final RoundImageView iconView;

    public AsseblemCardImageListener(AsseblemCardSplashATView cardSplashView, FrameLayout container, WrapRoundImageView logoView, RoundImageView iconView) {
        this.cardSplashView = cardSplashView;
        this.container = container;
        this.logoView = logoView;
        this.iconView = iconView;
    }

    @Override
    public final void onLoadStart(String url) {

    }

    @Override
    public final void onLoaded(String url, Bitmap bitmap) {
        // TextUtils.equals also treats two null URLs as equal, so a null load URL matches a null
        // image URL.
        if (TextUtils.equals(url, cardSplashView.adMaterial.imageUrl)) {
            // The post and the executor task run separately, so nothing here orders the container
            // update against the icon update.
            container.post(new CardImageSetRunnable(this, bitmap));
            Context context = cardSplashView.getContext();
            ImageCallback callback = new RoundImageCallback(this);
            ImageTask imageRunnable = new ImageTask(context, bitmap, callback);
            ImageExecutor.getInstance().execute(imageRunnable);
        }
    }
}

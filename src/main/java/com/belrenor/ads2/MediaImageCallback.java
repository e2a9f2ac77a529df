/*
 * Image load listener for the media view's icon. Only a bitmap whose URL equals the offer's icon
 * URL is set on the icon view, and load failures are ignored.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.MediaATView;

public final class MediaImageCallback implements ImageLoadListener {

    public final MediaATView mediaView;

    public MediaImageCallback(MediaATView mediaATView) {
        this.mediaView = mediaATView;
    }

    @Override
    public void onLoadFailed(String s) {

    }

    @Override
    public void onLoadSuccess(String s, Bitmap bitmap) {
        // TextUtils.equals treats two nulls as equal, so a null icon URL matches a null request
        // URL.
        if (TextUtils.equals(this.mediaView.adOffer.iconUrl, s)) {
            this.mediaView.iconView.setImageBitmap(bitmap);
        }
    }
}

/*
 * Sets the simple player's cover image once the offer's image arrives, and hides the default cover
 * placeholder if there is one. Other URLs and failures are ignored.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.offer.AdOffer;
import com.belrenor.sdk.basead.ui.SimplePlayerMediaView;

public final class PlayerImageCallback implements ImageLoadListener {

    public final SimplePlayerMediaView playerView;

    public final AdOffer adInfo;

    public PlayerImageCallback(SimplePlayerMediaView playerView, AdOffer adInfo) {
        this.playerView = playerView;
        this.adInfo = adInfo;
    }

    @Override
    public void onLoadFailed(String s) {

    }

    @Override
    public void onLoadSuccess(String s, Bitmap bitmap) {
        // Matching on the URL keeps a load for a different image from replacing the cover.
        if (TextUtils.equals(s, this.adInfo.imageUrl)) {
            // defaultCoverView may be null. coverImage is not checked and must be set by the time
            // a matching image arrives.
            if (playerView.defaultCoverView != null) {
                playerView.defaultCoverView.setVisibility(View.GONE);
            }
            playerView.coverImage.setImageBitmap(bitmap);
        }
    }
}

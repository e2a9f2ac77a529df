// Stand-in for com.belrenor.image.ImageLoadListener (the ad SDK behind com.belrenor; no registry serves it): the result of an image load (either callback style the SDK's listeners use).
package com.belrenor.image;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    void onLoadFailed(String url);

    default void onLoadSuccess(String url, Bitmap bitmap) {
    }

    default void onLoaded(String url, Bitmap bitmap) {
    }
}

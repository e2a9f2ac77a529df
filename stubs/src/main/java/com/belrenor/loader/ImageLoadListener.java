// Stand-in for com.belrenor.loader.ImageLoadListener (the ad SDK behind com.belrenor; no registry serves it): the result of an image load.
package com.belrenor.loader;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    void onLoadStart(String url);

    void onLoaded(String url, Bitmap bitmap);
}

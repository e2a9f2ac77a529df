// Stand-in for com.belrenor.image.ImageLoadListener (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.image;

import android.graphics.Bitmap;
public interface ImageLoadListener {
    void onLoadFailed(String str);
    void onLoadSuccess(String s, Bitmap bitmap);
    void onLoaded(String str, Bitmap bitmap);
}

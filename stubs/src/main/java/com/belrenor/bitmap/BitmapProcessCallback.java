// Stand-in for com.belrenor.bitmap.BitmapProcessCallback (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.bitmap;

import android.graphics.Bitmap;
public interface BitmapProcessCallback {
    void onFailed();
    void onSuccess(Bitmap bitmap);
}

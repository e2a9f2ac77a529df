// Stand-in for com.belrenor.bitmap.BitmapProcessCallback (the ad SDK behind com.belrenor; no registry serves it): the result of a bitmap task.
package com.belrenor.bitmap;

import android.graphics.Bitmap;

public interface BitmapProcessCallback {
    void onFailed();

    void onSuccess(Bitmap bitmap);
}

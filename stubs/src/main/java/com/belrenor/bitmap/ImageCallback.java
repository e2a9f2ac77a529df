// Stand-in for com.belrenor.bitmap.ImageCallback (the ad SDK behind com.belrenor; no registry serves it): the result of an image task.
package com.belrenor.bitmap;

import android.graphics.Bitmap;

public interface ImageCallback {
    void onStart();

    void onLoaded(Bitmap bitmap);
}

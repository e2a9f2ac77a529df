// Stand-in for com.belrenor.ads2.ImageListCallback (the ad SDK behind com.belrenor; no registry serves it): receives the loaded image list.
package com.belrenor.ads2;

import android.graphics.Bitmap;
import java.util.List;

public interface ImageListCallback {
    void onLoaded(List<Bitmap> bitmaps);

    void onEmpty();
}

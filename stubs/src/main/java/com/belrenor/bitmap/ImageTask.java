// Stand-in for com.belrenor.bitmap.ImageTask (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.bitmap;

import android.graphics.Bitmap;
import android.content.Context;
public class ImageTask {
    public ImageTask(Context p0, Bitmap p1, ImageCallback p2) { }
}

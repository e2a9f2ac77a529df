// Stand-in for com.belrenor.image.ImageLoader (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.image;

import android.graphics.Bitmap;
public class ImageLoader {
    public static Bitmap getInstance(Object p0) { return null; }
}

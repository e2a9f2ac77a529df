// Stand-in for com.belrenor.image.ImageLoader (the ad SDK behind com.belrenor; no registry serves it): the SDK's image cache; nothing is cached here, so no bitmap is found.
package com.belrenor.image;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance(Context context) {
        return INSTANCE;
    }

    public Bitmap loadBitmap(ImageRequest request, int width, int height) {
        return null;
    }
}

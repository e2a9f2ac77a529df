// Stand-in for com.belrenor.bitmap.BitmapProcessTask (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.bitmap;

import android.graphics.Bitmap;
import android.content.Context;
public class BitmapProcessTask {
    public BitmapProcessTask(Context p0, Bitmap p1, BitmapLoadCallback p2) { }
    public BitmapProcessTask(Context p0, Bitmap p1, EndCardBackgroundCallback p2) { }
    public BitmapProcessTask(Context p0, Bitmap p1, MediaBitmapCallback p2) { }

    public static class BitmapLoadCallback {
    }
    public static class EndCardBackgroundCallback {
    }
    public static class MediaBitmapCallback {
    }
}

package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A bitmap held by the strong memory cache (SizedCacheStrategy kind 8) with its extras and its
 * size in bytes, which is its weight in the LRU.
 */
public final class SizedCacheEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public SizedCacheEntry(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}

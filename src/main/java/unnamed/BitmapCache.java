/*
 * Bitmap cache contract keyed by TransferKey, with lookup, insertion, full clearing and trimming
 * by memory level.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    BitmapResult get(TransferKey transferKey);

    void put(TransferKey transferKey, Bitmap bitmap, Map map);

    void clear();

    void trimMemory(int level);
}

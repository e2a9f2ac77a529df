/*
 * Declares trim by level, clear, and put and get of bitmaps keyed by TransferKey.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageTargetListener {

    void trim(int level);

    void put(TransferKey key, Bitmap bitmap, Map extras, int size);

    CachedValue get(TransferKey key);

    void clear();

}

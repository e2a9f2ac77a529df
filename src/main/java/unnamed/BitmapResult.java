/*
 * Pairs a Bitmap with a map of extras as a value type; two results are equal only when both the
 * bitmap and the extras are equal.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapResult {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapResult(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapResult)) {
            return false;
        }
        BitmapResult bitmapResult = (BitmapResult) obj;
        return Intrinsics.areEqual(this.bitmap, bitmapResult.bitmap) && Intrinsics.areEqual(this.extras, bitmapResult.extras);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: bitmap hash times 31 plus the extras hash.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}

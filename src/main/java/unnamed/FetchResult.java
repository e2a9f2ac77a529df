/*
 * Pairs a drawable with a flag telling whether it was sampled, and compares by both fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class FetchResult {
    public final Drawable drawable;
    public final boolean isSampled;

    public FetchResult(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchResult)) {
            return false;
        }
        FetchResult fetchResult = (FetchResult) obj;
        return Intrinsics.areEqual(this.drawable, fetchResult.drawable) && this.isSampled == fetchResult.isSampled;
    }

    @Override
    public final int hashCode() {
        // For example, a drawable hash of 2 with false (hash 1237) gives 2 * 31 + 1237 = 1299.
        return Boolean.hashCode(this.isSampled) + (this.drawable.hashCode() * 31);
    }
}

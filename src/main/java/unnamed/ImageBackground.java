/*
 * Value type for a background given by an image id; equality, hash and text form all depend on
 * backgroundId alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBackground implements BackgroundSpec {
    public final String backgroundId;

    public ImageBackground(String backgroundId) {
        // A null id is rejected here, which lets hashCode call backgroundId.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(backgroundId, "backgroundId");
        this.backgroundId = backgroundId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundId, ((ImageBackground) obj).backgroundId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.backgroundId.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(backgroundId=" + this.backgroundId + (")");
    }
}

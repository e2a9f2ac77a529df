/*
 * Immutable value holding an image id, its width and height, and a byte count. Equality, hashing
 * and the text form all cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UploadedImage {
    public final String imageId;
    public final int width;
    public final int height;
    public final long bytes;

    /**
     * The constructor takes width, height, id and byte count in that order, which differs from the
     * field order.
     */
    public UploadedImage(int width, int height, String imageId, long bytes) {
        this.imageId = imageId;
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadedImage)) {
            return false;
        }
        UploadedImage uploadedImage = (UploadedImage) obj;
        // The id is compared with areEqual, so two null ids count as equal. The dimensions and
        // byte count use plain ==.
        if (!Intrinsics.areEqual(this.imageId, uploadedImage.imageId) || this.width != uploadedImage.width || this.height != uploadedImage.height) {
            return false;
        }
        return this.bytes == uploadedImage.bytes;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds into the hash, so equal objects always get equal
        // hash codes.
        return Long.hashCode(this.bytes) + AppUtils.combineHash(AppUtils.combineHash(this.imageId.hashCode() * 31, 31, this.width), 31, this.height);
    }

    @Override
    public final String toString() {
        return "UploadedImage(imageId=" + this.imageId + ", width=" + this.width + ", height=" + this.height + ", bytes=" + this.bytes + ")";
    }
}

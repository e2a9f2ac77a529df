/*
 * An immutable value that holds a favourite entry's video id, name, picture and source key, with
 * equality, hashing and text all built from these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FavlistItem {
    public final String name;
    public final String pic;
    public final String sourceKey;
    public final String videoId;

    /**
     * Rejects a null for any of the four strings before any field is assigned.
     */
    public FavlistItem(String videoId, String name, String pic, String sourceKey) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pic, "pic");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        this.videoId = videoId;
        this.name = name;
        this.pic = pic;
        this.sourceKey = sourceKey;
    }

    /**
     * Compares the fields in the order videoId, name, pic, sourceKey and stops at the first
     * difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavlistItem)) {
            return false;
        }
        FavlistItem other = (FavlistItem) obj;
        if (!Intrinsics.areEqual(this.videoId, other.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pic, other.pic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceKey, other.sourceKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds videoId, name and pic through AppUtils.hashString with multiplier 31, then adds
        // the hash of sourceKey, so it reads the same four fields that equals compares.
        return this.sourceKey.hashCode() + AppUtils.hashString(AppUtils.hashString(this.videoId.hashCode() * 31, 31, this.name), 31, this.pic);
    }

    public String toString() {
        String str = this.videoId;
        String str2 = this.name;
        String str3 = this.pic;
        String str4 = this.sourceKey;
        // Starts from the videoId and name pieces, then appends pic and sourceKey with their
        // labels and a closing parenthesis.
        StringBuilder builder = ColorHelper.builderOf("FavlistItem(videoId=", str, ", name=", str2, ", pic=");
        builder.append(str3);
        builder.append(", sourceKey=");
        builder.append(str4);
        builder.append(")");
        return builder.toString();
    }
}

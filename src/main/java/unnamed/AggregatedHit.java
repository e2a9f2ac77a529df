/*
 * Holds a VideoItem together with the key and title of the source it came from, with equality and
 * hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AggregatedHit {
    public final VideoItem item;
    public final String sourceKey;
    public final String sourceTitle;

    public AggregatedHit(VideoItem item, String sourceKey, String sourceTitle) {
        Intrinsics.checkNotNullParameter(item, "item");
        // sourceKey is not checked here and may be null, while sourceTitle must not be, so
        // hashCode can call sourceTitle.hashCode directly.
        Intrinsics.checkNotNullParameter(sourceTitle, "sourceTitle");
        this.item = item;
        this.sourceKey = sourceKey;
        this.sourceTitle = sourceTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AggregatedHit)) {
            return false;
        }
        AggregatedHit other = (AggregatedHit) o;
        // Intrinsics.areEqual accepts null, so a null sourceKey matches only another null
        // sourceKey.
        if (!Intrinsics.areEqual(item, other.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceKey, other.sourceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceTitle, other.sourceTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The item's hash times 31 goes with sourceKey and 31 to AppUtils.hashString, and
        // sourceTitle's hash is added last; equals compares the same three fields, so equal hits
        // hash alike.
        int hash = AppUtils.hashString(this.item.hashCode() * 31, 31, sourceKey);
        return sourceTitle.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AggregatedHit(item=").append(item).append(", sourceKey=").append(sourceKey)
                .append(", sourceTitle=").append(sourceTitle).append(")").toString();
    }
}

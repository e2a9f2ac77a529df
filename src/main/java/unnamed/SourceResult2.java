/*
 * Immutable result from one source that holds its key, its title and a list of items, with
 * equality and hashing over all three.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SourceResult2 {
    public final List items;
    public final String sourceKey;
    public final String sourceTitle;

    public SourceResult2(String sourceKey, String sourceTitle, List items) {
        // Key and title must be non-null, while the item list is stored as passed in, with no
        // check.
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        Intrinsics.checkNotNullParameter(sourceTitle, "sourceTitle");
        this.sourceKey = sourceKey;
        this.sourceTitle = sourceTitle;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceResult2)) {
            return false;
        }
        SourceResult2 sourceResult2 = (SourceResult2) obj;
        return Intrinsics.areEqual(this.sourceKey, sourceResult2.sourceKey) && Intrinsics.areEqual(this.sourceTitle, sourceResult2.sourceTitle) && Intrinsics.areEqual(this.items, sourceResult2.items);
    }

    @Override
    public final int hashCode() {
        // Combines the key hash and the title through AppUtils.hashString, then adds the list's
        // own hash.
        return this.items.hashCode() + AppUtils.hashString(this.sourceKey.hashCode() * 31, 31, this.sourceTitle);
    }

    @Override
    public final String toString() {
        // The printed label is "SourceResult" followed by the three fields in constructor order.
        return ColorHelper.startBuilder("SourceResult(sourceKey=", this.sourceKey, ", sourceTitle=", this.sourceTitle, ", items=").append(this.items).append(")").toString();
    }
}

/*
 * Value holder for a favorites folder with its name, count and item list; equality and hashing
 * cover all three fields, and toString labels it "FavlistAttach".
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAttachment {
    public final String folderName;
    public final int count;
    public final List items;

    /**
     * Arguments come as name, items, count, which is not the field order; the trailing int is the
     * count.
     */
    public FavoriteAttachment(String folderName, List items, int i) {
        this.folderName = folderName;
        this.count = i;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteAttachment)) {
            return false;
        }
        FavoriteAttachment other = (FavoriteAttachment) obj;
        if (!Intrinsics.areEqual(this.folderName, other.folderName)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.folderName.hashCode() * 31;
        // The folder name's hash times 31 is mixed with the count by AppUtils.combineHash, and the
        // list's hash is added, so equal objects give equal hashes.
        return this.items.hashCode() + AppUtils.combineHash(i, 31, this.count);
    }

    @Override
    public final String toString() {
        return "FavlistAttach(folderName=" + this.folderName + ", count=" + this.count + ", items=" + this.items + ")";
    }
}

/*
 * Value holder for one page of profile replies: the item list, a total count, the page number and
 * the page size. Equality and hashing use all four.
 */
package unnamed;

import java.util.ArrayList;

public final class ProfileReplyPage {
    public final ArrayList<ResourceEntry> items;
    public final long total;
    public final int page;
    public final int size;

    public ProfileReplyPage(ArrayList items, long total, int page, int size) {
        this.items = items;
        this.total = total;
        this.page = page;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileReplyPage)) {
            return false;
        }
        ProfileReplyPage profileReplyPage = (ProfileReplyPage) obj;
        // All four fields must match; items are compared by list equality, so the same entries in
        // the same order count as equal.
        if (this.items.equals(profileReplyPage.items) && this.total == profileReplyPage.total && this.page == profileReplyPage.page && this.size == profileReplyPage.size) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in the order items, total, page, size, multiplying by 31 between steps;
        // an items hash of 1 with every other part 0 gives 31 × 31 × 31 = 29791.
        return Integer.hashCode(this.size) + ((java.util.Objects.hashCode(this.page) + ((java.util.Objects.hashCode(this.total) + this.items.hashCode() * 31) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileReplyPage(items=");
        sb.append(this.items);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", page=").append(this.page).append(", size=").append(this.size);
        sb.append(")");
        return sb.toString();
    }
}

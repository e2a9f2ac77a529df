/*
 * Holds one page of user briefs from a follow-list request, with the page's items, the total
 * count, the page number and the page size. equals, hashCode and toString use all four fields, so
 * two pages with the same users but a different page number are not equal.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One page of user briefs; equality covers items, total, page and size.
 */
public final class UserPage {
    public final ArrayList<UserBrief> items;
    public final int page;
    public final int size;
    public final long total;

    /**
     * Takes total before page and size, unlike the field order. The items list is kept as given,
     * not copied.
     */
    public UserPage(ArrayList items, long total, int page, int size) {
        this.items = items;
        this.total = total;
        this.page = page;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, and null, falls through to false.
        if (other instanceof UserPage) {
            UserPage that = (UserPage) other;
            // Needs non-null items on both sides, because items.equals is called without a null
            // check.
            if (this.items.equals(that.items) && this.total == that.total && this.page == that.page && this.size == that.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts the fold with the list's own hash times 31.
        int hashCode = this.items.hashCode() * 31;
        long j = this.total;
        // Folds items, total, page and size with factor 31, in that order.
        return Integer.hashCode(this.size) + AppUtils.combineHash(AppUtils.combineHash(hashCode, 31, j), 31, this.page);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserBriefPage(items=");
        sb.append(this.items);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", page=").append(this.page).append(", size=").append(this.size);
        return sb.append(")").toString();
    }
}

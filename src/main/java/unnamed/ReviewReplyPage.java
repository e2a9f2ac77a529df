/*
 * Value holder for one page of review replies: the items, the total count, the page number and the
 * page size, with equality over all four.
 */
package unnamed;

import java.util.ArrayList;

public final class ReviewReplyPage {
    public final ArrayList items;
    public final int page;
    public final int size;
    public final long total;

    public ReviewReplyPage(ArrayList items, long total, int page, int size) {
        this.items = items;
        this.total = total;
        this.page = page;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewReplyPage)) {
            return false;
        }
        ReviewReplyPage reviewReplyPage = (ReviewReplyPage) obj;
        // Items compare with list equals, so two pages whose lists hold equal elements in the same
        // order count as equal.
        return this.items.equals(reviewReplyPage.items) && this.total == reviewReplyPage.total && this.page == reviewReplyPage.page && this.size == reviewReplyPage.size;
    }

    @Override
    public final int hashCode() {
        // The items hash times 31 is combined with total, then with page, and the size hash is
        // added last. This uses the same fields as equals, so equal pages hash equally.
        int hash = AppUtils.combineHash(this.items.hashCode() * 31, 31, this.total);
        return Integer.hashCode(this.size) + AppUtils.combineHash(hash, 31, this.page);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReviewReplyPage(items=");
        sb.append(this.items);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", page=").append(this.page).append(", size=").append(this.size);
        return sb.append(")").toString();
    }
}

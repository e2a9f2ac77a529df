/*
 * One page of replies, with value equality on items, total, page and size, plus a check for
 * whether more pages remain.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 回复分页一页。total 是总数（据此判断是否还有更多）；page/size 是第几页、每页几条。
 */
public final class ReplyPage {
    public final ArrayList items;
    public final long total;
    public final int page;
    public final int size;

    public ReplyPage(ArrayList items, long total, int page, int size) {
        this.items = items;
        this.total = total;
        this.page = page;
        this.size = size;
    }

    public final boolean hasMoreItems() {
        // Multiplies as long to avoid int overflow. E.g. page 2, size 20, total 45: 40 < 45, so
        // there are more; with total 40 there are none.
        return ((long) this.page) * ((long) this.size) < this.total;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ReplyPage) && this.items.equals(((ReplyPage) obj).items) && this.total == ((ReplyPage) obj).total && this.page == ((ReplyPage) obj).page && this.size == ((ReplyPage) obj).size);
    }

    @Override
    public final int hashCode() {
        // Folds items, total, page and size with factor 31.
        return Integer.hashCode(this.size) + AppUtils.combineHash(AppUtils.combineHash(this.items.hashCode() * 31, 31, this.total), 31, this.page);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReplyPage(items=");
        sb.append(this.items);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", page=").append(this.page).append(", size=").append(this.size);
        sb.append(")");
        return sb.toString();
    }
}

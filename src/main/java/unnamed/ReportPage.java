/*
 * Immutable page of report results with value semantics: two pages are equal when their item lists
 * are element-wise equal and total, page and size all match.
 */
package unnamed;

import java.util.ArrayList;

public final class ReportPage {
    public final ArrayList items;
    public final long total;
    public final int page;
    public final int size;

    public ReportPage(ArrayList items, long total, int page, int size) {
        this.items = items;
        this.total = total;
        this.page = page;
        this.size = size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReportPage)) {
            return false;
        }
        ReportPage other = (ReportPage)object;
        return this.items.equals(other.items) && this.total == other.total && this.page == other.page && this.size == other.size;
    }

    @Override
    public final int hashCode() {
        // The hash chains items, total and page through combineHash with multiplier 31, then adds
        // size, whose Integer hash is size itself.
        int hash = AppUtils.combineHash(this.items.hashCode() * 31, 31, this.total);
        hash = AppUtils.combineHash(hash, 31, this.page);
        return Integer.hashCode(this.size) + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as ReportPage(items=[], total=0, page=1, size=20).
        StringBuilder stringBuilder = new StringBuilder("ReportPage(items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", total=");
        stringBuilder.append(this.total);
        stringBuilder.append(", page=").append(this.page).append(", size=").append(this.size);
        return stringBuilder.append(")").toString();
    }
}

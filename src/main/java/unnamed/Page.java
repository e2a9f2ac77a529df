/*
 * Immutable page of a paged result holding the items, a long total and int page and size, with
 * equals, hashCode and toString over all four.
 */
package unnamed;

import java.util.List;

public final class Page {
    /**
     * Typed Object though the constructor takes a List; equals and hashCode call it directly, so a
     * null list throws NullPointerException.
     */
    public final Object items;
    public final long total;
    public final int page;
    public final int size;

    public Page(List list, long total, int i, int i2) {
        this.items = list;
        this.total = total;
        this.page = i;
        this.size = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page other = (Page) obj;
        if (this.items.equals(other.items) && this.total == other.total && this.page == other.page && this.size == other.size) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds items, total and page through AppUtils.combineHash with factor 31, then adds
        // size's hash, using the same four fields as equals.
        return Integer.hashCode(this.size) + AppUtils.combineHash(AppUtils.combineHash(this.items.hashCode() * 31, 31, this.total), 31, this.page);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Page(items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", total=");
        stringBuilder.append(this.total);
        stringBuilder.append(", page=").append(this.page).append(", size=").append(this.size);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Immutable value for one page of ranking results: the items plus total, limit and offset, with
 * equality, hashing and text built from all four fields.
 */
package unnamed;

import java.util.List;

public final class RankingPage {
    public final Object items;
    public final int total;
    public final int limit;
    public final int offset;

    public RankingPage(List items, int total, int limit, int offset) {
        this.items = items;
        this.total = total;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingPage)) {
            return false;
        }
        RankingPage rankingPage = (RankingPage) obj;
        // items must be non-null, since equals and hashCode call methods on it directly.
        return this.items.equals(rankingPage.items) && this.total == rankingPage.total && this.limit == rankingPage.limit && this.offset == rankingPage.offset;
    }

    @Override
    public final int hashCode() {
        // Folds the items hash times 31 with total and then with limit through
        // AppUtils.combineHash, and then adds the offset's hash.
        return Integer.hashCode(this.offset) + AppUtils.combineHash(AppUtils.combineHash(this.items.hashCode() * 31, 31, this.total), 31, this.limit);
    }

    @Override
    public final String toString() {
        return "RankingPage(items=" + this.items + ", total=" + this.total + ", limit=" + this.limit + ", offset=" + this.offset + ')';
    }
}

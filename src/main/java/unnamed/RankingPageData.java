/*
 * Value holder for a ranking page's item list and total, with equality and hashing over both; its
 * text form is labelled RankingPage.
 */
package unnamed;

import java.util.List;

public final class RankingPageData {
    public final Object items;
    public final int total;

    public RankingPageData(List items, int total) {
        // The field is typed Object even though it is built from a List; equals and hashCode then
        // dispatch to the list's own implementations.
        this.items = items;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingPageData)) {
            return false;
        }
        RankingPageData rankingPageData = (RankingPageData) obj;
        if (!this.items.equals(rankingPageData.items) || this.total != rankingPageData.total) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The items hash times 31 plus the total; an items hash of 2 and a total of 10 give 72.
        return Integer.hashCode(this.total) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "RankingPage(items=" + this.items + ", total=" + this.total + ")";
    }
}

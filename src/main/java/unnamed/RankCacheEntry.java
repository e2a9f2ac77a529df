/*
 * Immutable pair of a RankingPage and the time value at, compared and hashed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RankCacheEntry {
    public final RankingPage page;
    public final long at;

    public RankCacheEntry(RankingPage rankingPage, long j) {
        this.page = rankingPage;
        this.at = j;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RankCacheEntry)) {
            return false;
        }
        RankCacheEntry rankCacheEntry = (RankCacheEntry) object;
        return Intrinsics.areEqual(this.page, rankCacheEntry.page) && this.at == rankCacheEntry.at;
    }

    @Override
    public final int hashCode() {
        // page hash times 31 plus the hash of at; hashCode needs a non-null page, while equals
        // accepts null.
        return Long.hashCode(this.at) + (this.page.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RankCacheEntry(page=" + this.page + ", at=" + this.at + ")";
    }
}

/*
 * Immutable paging status for an expandable child list: the page number, whether more can load,
 * and the loading and failed flags. Two instances are equal only when all four fields match.
 */
package unnamed;

public final class ChildExpand {
    public final int page;
    public final boolean hasMore;
    public final boolean loading;
    public final boolean failed;

    /**
     * This constructor fills in defaults from a bit mask. Bit 1 replaces the page with 0, and bit
     * 2 replaces hasMore with true. Loading and failed always start false. For example, (5, false,
     * 3) yields page 0 and hasMore true.
     */
    public ChildExpand(int i, boolean z, int i2) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? true : z, false, false);
    }

    public ChildExpand(int i, boolean z, boolean z2, boolean z3) {
        this.page = i;
        this.hasMore = z;
        this.loading = z2;
        this.failed = z3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChildExpand) {
                ChildExpand other = (ChildExpand) obj;
                if (this.page == other.page && this.hasMore == other.hasMore && this.loading == other.loading && this.failed == other.failed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.failed) + ((Integer.hashCode(this.page) * 31 + Boolean.hashCode(this.hasMore)) * 31 + Boolean.hashCode(this.loading)) * 31;
    }

    public final String toString() {
        return "ChildExpand(page=" + this.page + ", hasMore=" + this.hasMore + ", loading=" + this.loading + ", failed=" + this.failed + ")";
    }
}

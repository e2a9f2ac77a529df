/*
 * Immutable UI state for a ranking list: sort order, loaded items, total count, three loading
 * flags and an optional error message. Updates are made through the static copy method, which uses
 * a bitmask to choose which fields keep their old values. Equality, hashing and the text form
 * cover all seven fields, so two states compare equal exactly when every field matches.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RankingUiState {
    public final SortOrder sort;
    public final List items;
    public final boolean loading;
    public final boolean refreshing;
    public final String error;
    public final boolean loadingMore;
    public final int total;

    /**
     * Argument order is sort, items, total, loading, refreshing, loadingMore, error. Sort and
     * items must be non-null, while error may be null to mean no error.
     */
    public RankingUiState(SortOrder sortOrder, List list, int i, boolean z, boolean z2, boolean z3, String str) {
        Intrinsics.checkNotNullParameter(sortOrder, "sort");
        Intrinsics.checkNotNullParameter(list, "items");
        this.sort = sortOrder;
        this.items = list;
        this.total = i;
        this.loading = z;
        this.refreshing = z2;
        this.loadingMore = z3;
        this.error = str;
    }

    /**
     * Default-filling constructor. Mask bits 1, 2 and 4 replace sort, items and total with
     * TRENDING, an empty list and 0, and the flags always start false with no error. For example,
     * a mask of 7 yields a fully default idle state.
     */
    public RankingUiState(SortOrder sortOrder, List list, int i, int i2) {
        this((i2 & 1) != 0 ? SortOrder.TRENDING : sortOrder, (i2 & 2) != 0 ? EmptyList.INSTANCE : list, (i2 & 4) != 0 ? 0 : i, false, false, false, null);
    }

    /**
     * Each set bit in the mask keeps the old value for one field, in order from sort (1) through
     * error (0x40). For example, a mask of 0x77 with z=true copies everything except loading,
     * which becomes true.
     */
    public static RankingUiState copy(RankingUiState state, SortOrder sortOrder, List list, int i, boolean z, boolean z2, boolean z3, String str, int i2) {
        SortOrder newSort = (i2 & 1) != 0 ? state.sort : sortOrder;
        List newItems = (i2 & 2) != 0 ? state.items : list;
        int newTotal = (i2 & 4) != 0 ? state.total : i;
        boolean newLoading = (i2 & 8) != 0 ? state.loading : z;
        boolean newRefreshing = (i2 & 0x10) != 0 ? state.refreshing : z2;
        boolean newLoadingMore = (i2 & 0x20) != 0 ? state.loadingMore : z3;
        String newError = (i2 & 0x40) != 0 ? state.error : str;
        // Throws NullPointerException when state is null. Because the new values are computed
        // first, this check runs only after they have been read.
        state.getClass();
        Intrinsics.checkNotNullParameter(newSort, "sort");
        Intrinsics.checkNotNullParameter(newItems, "items");
        return new RankingUiState(newSort, newItems, newTotal, newLoading, newRefreshing, newLoadingMore, newError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingUiState)) {
            return false;
        }
        RankingUiState rankingUiState = (RankingUiState) obj;
        return this.sort == rankingUiState.sort && Intrinsics.areEqual(this.items, rankingUiState.items) && this.total == rankingUiState.total && this.loading == rankingUiState.loading && this.refreshing == rankingUiState.refreshing && this.loadingMore == rankingUiState.loadingMore && Intrinsics.areEqual(this.error, rankingUiState.error);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sort.hashCode();
        int i = AppUtils.combineHash(AppUtils.combineHash(hashCode * 31, 31, this.items), 31, this.total);
        // The three booleans are folded in order with multiplier 31, so swapping two flags changes
        // the hash.
        int combined = AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(i, 31, this.loading), 31, this.refreshing), 31, this.loadingMore);
        String str = this.error;
        // A null error contributes 0, which keeps the hash consistent with equals treating two
        // null errors as equal.
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        List list = this.items;
        SortOrder sortOrder = this.sort;
        int i = this.total;
        boolean z = this.loading;
        boolean z2 = this.refreshing;
        boolean z3 = this.loadingMore;
        String str = this.error;
        StringBuilder sb = new StringBuilder("RankingUi(sort=");
        sb.append(sortOrder);
        sb.append(", items=");
        sb.append(list);
        sb.append(", total=");
        sb.append(i);
        sb.append(", loading=");
        sb.append(z);
        sb.append(", refreshing=");
        sb.append(z2).append(", loadingMore=").append(z3).append(", error=");
        return sb.append(str).append(")").toString();
    }
}

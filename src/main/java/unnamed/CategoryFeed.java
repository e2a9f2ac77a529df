/*
 * Holds one category's list-loading state as an immutable value: the loaded items, the current
 * page, whether more pages exist, and flags for initial load, refresh, load-more, load-more
 * failure and staleness, plus an optional error message and code. Updates go through copy$default,
 * which builds a new instance and takes each field either from the old instance or from its
 * argument according to a bit mask. equals, hashCode and toString each cover all eleven fields in
 * constructor order, so two feeds compare equal only when every field matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** 单个分类的列表加载状态。 */
public final class CategoryFeed {

    /**
     * Never null, because the constructor and copy$default both reject a null list; equality
     * delegates to the list's own equals.
     */
    public final List items;
    public final int page;
    public final boolean hasMore;
    public final boolean loading;
    public final boolean refreshing;
    /** 加载更多中 */
    public final boolean loadingMore;
    /** 加载更多失败 */
    public final boolean moreError;
    /**
     * error and errorCode may be null; equals treats two nulls as equal, and hashCode counts a
     * null as 0.
     */
    public final String error;
    public final String errorCode;
    public final boolean stale;
    /** 刷新时是否重新构建列表 */
    public final boolean rebuildOnRefresh;

    /**
     * Stores the arguments as given; the items field keeps the passed list reference.
     */
    public CategoryFeed(List items, int page, boolean hasMore, boolean loading, boolean refreshing, boolean loadingMore, boolean moreError, String error, String errorCode, boolean stale, boolean rebuildOnRefresh) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.page = page;
        this.hasMore = hasMore;
        this.loading = loading;
        this.refreshing = refreshing;
        this.loadingMore = loadingMore;
        this.moreError = moreError;
        this.error = error;
        this.errorCode = errorCode;
        this.stale = stale;
        this.rebuildOnRefresh = rebuildOnRefresh;
    }

    /**
     * A set mask bit keeps the old field and a clear bit takes the new argument; bits 1, 2, 4
     * through 1024 map to the eleven fields in constructor order. For example, mask 2045 (every
     * bit except 2) yields a copy that differs only in page = newPage.
     */
    public static CategoryFeed copy$default(CategoryFeed categoryFeed, ArrayList newItems, int newPage, boolean newHasMore, boolean newLoading, boolean newRefreshing, boolean newLoadingMore, boolean newMoreError, String newError, String newErrorCode, boolean newStale, boolean newRebuildOnRefresh, int mask) {
        List items = (mask & 1) != 0 ? categoryFeed.items : newItems;
        int page = (mask & 2) != 0 ? categoryFeed.page : newPage;
        boolean hasMore = (mask & 4) != 0 ? categoryFeed.hasMore : newHasMore;
        boolean loading = (mask & 8) != 0 ? categoryFeed.loading : newLoading;
        boolean refreshing = (mask & 16) != 0 ? categoryFeed.refreshing : newRefreshing;
        boolean loadingMore = (mask & 32) != 0 ? categoryFeed.loadingMore : newLoadingMore;
        boolean moreError = (mask & 64) != 0 ? categoryFeed.moreError : newMoreError;
        String error = (mask & 128) != 0 ? categoryFeed.error : newError;
        String errorCode = (mask & 256) != 0 ? categoryFeed.errorCode : newErrorCode;
        boolean stale = (mask & 512) != 0 ? categoryFeed.stale : newStale;
        boolean rebuildOnRefresh = (mask & 1024) != 0 ? categoryFeed.rebuildOnRefresh : newRebuildOnRefresh;
        categoryFeed.getClass();
        // Runs after the mask selection, so a null newItems only fails when bit 1 is clear.
        Intrinsics.checkNotNullParameter(items, "items");
        return new CategoryFeed(items, page, hasMore, loading, refreshing, loadingMore, moreError, error, errorCode, stale, rebuildOnRefresh);
    }

    /**
     * Identity short-circuits first, and any non-CategoryFeed (including null) is unequal; fields
     * are then compared in declaration order, stopping at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFeed)) {
            return false;
        }
        CategoryFeed categoryFeed = (CategoryFeed) obj;
        if (!Intrinsics.areEqual(this.items, categoryFeed.items)) {
            return false;
        }
        if (this.page != categoryFeed.page) {
            return false;
        }
        if (this.hasMore != categoryFeed.hasMore) {
            return false;
        }
        if (this.loading != categoryFeed.loading) {
            return false;
        }
        if (this.refreshing != categoryFeed.refreshing) {
            return false;
        }
        if (this.loadingMore != categoryFeed.loadingMore) {
            return false;
        }
        if (this.moreError != categoryFeed.moreError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, categoryFeed.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, categoryFeed.errorCode)) {
            return false;
        }
        if (this.stale != categoryFeed.stale) {
            return false;
        }
        return this.rebuildOnRefresh == categoryFeed.rebuildOnRefresh;
    }

    public final int hashCode() {
        // Folds the fields one at a time through AppUtils.combineHash with multiplier 31, starting
        // from items' hash times 31, in the same order that equals compares them.
        int result = AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(this.items.hashCode() * 31, 31, this.page), 31, this.hasMore), 31, this.loading), 31, this.refreshing), 31, this.loadingMore), 31, this.moreError);
        String error = this.error;
        int hashCode = (result + (error == null ? 0 : error.hashCode())) * 31;
        String errorCode = this.errorCode;
        // rebuildOnRefresh is added last through Boolean.hashCode rather than combineHash.
        return Boolean.hashCode(this.rebuildOnRefresh) + AppUtils.combineHash((hashCode + (errorCode != null ? errorCode.hashCode() : 0)) * 31, 31, this.stale);
    }

    /**
     * Null error fields print as "null" through StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryFeed(items=");
        sb.append(this.items);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", loadingMore=");
        sb.append(this.loadingMore);
        sb.append(", moreError=");
        sb.append(this.moreError);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", stale=");
        sb.append(this.stale);
        sb.append(", rebuildOnRefresh=");
        sb.append(this.rebuildOnRefresh);
        sb.append(")");
        return sb.toString();
    }
}

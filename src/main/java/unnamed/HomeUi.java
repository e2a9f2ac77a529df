/*
 * Immutable snapshot of the home screen's state: loading and paging flags, the current tab and
 * source keys, listed items, an error message, categories with the active one and its filters, and
 * home sections. New states come from the full constructor, from the initial-state constructor, or
 * from copy, which rebuilds an instance while taking chosen fields from an existing one. equals,
 * hashCode and toString cover all fifteen fields in declaration order, so two states with the same
 * field values compare equal.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUi {
    public final boolean loading;
    public final LoadStatus loadingPhase;
    public final boolean refreshing;
    public final boolean filtering;
    public final boolean loadingMore;
    public final boolean hasMore;
    public final int page;
    public final String tabKey;
    public final String sourceKey;
    public final List items;
    public final String error;
    public final List categories;
    public final DraftInfo activeCategory;
    public final Map activeFilters;
    public final List homeSections;

    public HomeUi(boolean loading, LoadStatus loadingPhase, boolean refreshing, boolean filtering,
            boolean loadingMore, boolean hasMore, int page, String tabKey, String sourceKey, List items,
            String error, List categories, DraftInfo activeCategory, Map activeFilters, List homeSections) {
        this.loading = loading;
        this.loadingPhase = loadingPhase;
        this.refreshing = refreshing;
        this.filtering = filtering;
        this.loadingMore = loadingMore;
        this.hasMore = hasMore;
        this.page = page;
        this.tabKey = tabKey;
        this.sourceKey = sourceKey;
        this.items = items;
        this.error = error;
        this.categories = categories;
        this.activeCategory = activeCategory;
        this.activeFilters = activeFilters;
        this.homeSections = homeSections;
    }

    // Initial state; bit 0x100 of mask replaces the source key with an empty one
    public HomeUi(String sourceKey, int mask) {
        // Every other field is fixed: loading true, phase NONE, hasMore true, page 1, empty tab
        // key, empty lists and filter map, null error and active category; bits other than 0x100
        // are ignored.
        this(true, LoadStatus.NONE, false, false, false, true, 1, "", (mask & 0x100) != 0 ? "" : sourceKey,
                EmptyList.INSTANCE, null, EmptyList.INSTANCE, null, MapsKt.emptyMap(),
                EmptyList.INSTANCE);
    }

    // Each set bit of mask takes the value from ui instead of the matching argument
    public static HomeUi copy(HomeUi ui, boolean loading, LoadStatus loadingPhase, boolean refreshing,
            boolean filtering, boolean loadingMore, boolean hasMore, int page, String tabKey, String sourceKey,
            List items, String error, List categories, DraftInfo activeCategory, Map activeFilters,
            List homeSections, int mask) {
        // Bits run from 0x1 for loading up to 0x4000 for homeSections, one per field in
        // constructor order. Example: mask 0x7DFF has every bit but 0x200 set, so the result
        // equals ui except that items is the passed list.
        boolean newLoading = (mask & 1) != 0 ? ui.loading : loading;
        LoadStatus newLoadingPhase = (mask & 2) != 0 ? ui.loadingPhase : loadingPhase;
        boolean newRefreshing = (mask & 4) != 0 ? ui.refreshing : refreshing;
        boolean newFiltering = (mask & 8) != 0 ? ui.filtering : filtering;
        boolean newLoadingMore = (mask & 0x10) != 0 ? ui.loadingMore : loadingMore;
        boolean newHasMore = (mask & 0x20) != 0 ? ui.hasMore : hasMore;
        int newPage = (mask & 0x40) != 0 ? ui.page : page;
        String newTabKey = (mask & 0x80) != 0 ? ui.tabKey : tabKey;
        String newSourceKey = (mask & 0x100) != 0 ? ui.sourceKey : sourceKey;
        List newItems = (mask & 0x200) != 0 ? ui.items : items;
        String newError = (mask & 0x400) != 0 ? ui.error : error;
        List newCategories = (mask & 0x800) != 0 ? ui.categories : categories;
        DraftInfo newActiveCategory = (mask & 0x1000) != 0 ? ui.activeCategory : activeCategory;
        Map newActiveFilters = (mask & 0x2000) != 0 ? ui.activeFilters : activeFilters;
        List newHomeSections = (mask & 0x4000) != 0 ? ui.homeSections : homeSections;
        return new HomeUi(newLoading, newLoadingPhase, newRefreshing, newFiltering, newLoadingMore, newHasMore,
                newPage, newTabKey, newSourceKey, newItems, newError, newCategories, newActiveCategory,
                newActiveFilters, newHomeSections);
    }

    @Override
    public final boolean equals(Object other) {
        // Primitive fields are compared first, so a flag or page mismatch returns before any list
        // or map comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUi)) {
            return false;
        }
        HomeUi ui = (HomeUi) other;
        if (loading != ui.loading) {
            return false;
        }
        // loadingPhase is compared by reference, not with equals.
        if (loadingPhase != ui.loadingPhase) {
            return false;
        }
        if (refreshing != ui.refreshing) {
            return false;
        }
        if (filtering != ui.filtering) {
            return false;
        }
        if (loadingMore != ui.loadingMore) {
            return false;
        }
        if (hasMore != ui.hasMore) {
            return false;
        }
        if (page != ui.page) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields such as error and activeCategory compare without a separate null check.
        if (!Intrinsics.areEqual(tabKey, ui.tabKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceKey, ui.sourceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, ui.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, ui.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(categories, ui.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeCategory, ui.activeCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(activeFilters, ui.activeFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeSections, ui.homeSections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between steps.
        int result = Boolean.hashCode(loading) * 31;
        int withFlags = AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(
                AppUtils.hashBoolean((loadingPhase.hashCode() + result) * 31, 31, refreshing), 31, filtering), 31,
                loadingMore), 31, hasMore);
        int withKeys = AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(withFlags, 31, page), 31, tabKey),
                31, sourceKey);
        int withItems = AppUtils.combineHash(withKeys, 31, items);
        // error and activeCategory are the nullable fields here; each adds 0 when null before the
        // next multiply by 31.
        int withError = (withItems + (error == null ? 0 : error.hashCode())) * 31;
        int withCategories = AppUtils.combineHash(withError, 31, categories);
        int withActiveCategory = (withCategories + (activeCategory != null ? activeCategory.hashCode() : 0)) * 31;
        // activeFilters, homeSections and loadingPhase have hashCode called directly, so hashing
        // requires them to be non-null.
        int withFilters = (activeFilters.hashCode() + withActiveCategory) * 31;
        return homeSections.hashCode() + withFilters;
    }

    @Override
    public final String toString() {
        // Produces HomeUi(loading=..., ..., homeSections=...) with all fifteen fields in
        // declaration order, using each value's own toString and printing null as null.
        StringBuilder builder = new StringBuilder("HomeUi(loading=");
        builder.append(loading);
        builder.append(", loadingPhase=");
        builder.append(loadingPhase);
        builder.append(", refreshing=");
        builder.append(refreshing).append(", filtering=").append(filtering).append(", loadingMore=");
        builder.append(loadingMore).append(", hasMore=").append(hasMore).append(", page=");
        return builder.append(page).append(", tabKey=").append(tabKey).append(", sourceKey=").append(sourceKey)
                .append(", items=").append(items).append(", error=").append(error).append(", categories=")
                .append(categories).append(", activeCategory=").append(activeCategory).append(", activeFilters=")
                .append(activeFilters).append(", homeSections=").append(homeSections).append(")").toString();
    }
}

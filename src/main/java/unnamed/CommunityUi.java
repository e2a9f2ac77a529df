/*
 * Holds the community screen's state as an immutable value. Callers change it by building a new
 * instance through copy$default, whose bit mask says which fields come from the old instance. The
 * read helpers derive answers from the fields: getFeed looks up per-category state with a
 * fallback, isRoomCategory searches the category list, and hasFlag and canReview ask the optional
 * profile for permissions. equals and hashCode cover all eleven fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * 社区页 UI 状态。
 *
 * - [categories] = 社区版块列表，kind 为 "room" 的是房间版块。
 * - [categoryId] = 当前选中版块 id。
 * - [feeds] = 每个版块各自的帖子状态。
 */
public final class CommunityUi {
    /**
     * Never null once built through copy$default, which rejects a null tab before construction;
     * hashCode treats a null tab as 0.
     */
    public final String tab;
    /**
     * Searched front to back by isRoomCategory, which casts each element it visits to Category, so
     * an element of any other type fails with ClassCastException.
     */
    public final List categories;
    public final String categoryId;
    /**
     * Keyed by category id; getFeed reads from it but never adds to it.
     */
    public final Map feeds;
    /**
     * Room list state kept beside the categories; this class only stores, prints and compares
     * these four fields.
     */
    public final List rooms;
    public final boolean roomsLoading;
    public final String roomsError;
    public final boolean roomsLoaded;
    /**
     * May be null, in which case hasFlag and canReview answer false.
     */
    public final CommunityProfile profile;
    public final long pendingReviewCount;
    public final long pendingReportsCount;

    /**
     * Only categories, feeds and rooms are checked for null here; tab and categoryId pass
     * unchecked, while copy$default rejects them as null.
     */
    public CommunityUi(String tab, List categories, String categoryId, Map feeds, List rooms, boolean roomsLoading, String roomsError, boolean roomsLoaded, CommunityProfile profile, long pendingReviewCount, long pendingReportsCount) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(feeds, "feeds");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        this.tab = tab;
        this.categories = categories;
        this.categoryId = categoryId;
        this.feeds = feeds;
        this.rooms = rooms;
        this.roomsLoading = roomsLoading;
        this.roomsError = roomsError;
        this.roomsLoaded = roomsLoaded;
        this.profile = profile;
        this.pendingReviewCount = pendingReviewCount;
        this.pendingReportsCount = pendingReportsCount;
    }

    /**
     * Each set bit in mask discards the matching argument and keeps the old instance's field
     * instead, from 0x1 for tab up to 0x400 for pendingReportsCount. For example, mask 0x7FB sets
     * every bit except 0x4, so only categoryId comes from the arguments.
     */
    public static CommunityUi copy$default(CommunityUi communityUi, String tab, List categories, String categoryId, Map feeds, List rooms, boolean roomsLoading, String roomsError, boolean roomsLoaded, CommunityProfile profile, long pendingReviewCount, long pendingReportsCount, int mask) {
        if ((mask & 0x1) != 0) {
            tab = communityUi.tab;
        }
        if ((mask & 0x2) != 0) {
            categories = communityUi.categories;
        }
        if ((mask & 0x4) != 0) {
            categoryId = communityUi.categoryId;
        }
        if ((mask & 0x8) != 0) {
            feeds = communityUi.feeds;
        }
        if ((mask & 0x10) != 0) {
            rooms = communityUi.rooms;
        }
        if ((mask & 0x20) != 0) {
            roomsLoading = communityUi.roomsLoading;
        }
        if ((mask & 0x40) != 0) {
            roomsError = communityUi.roomsError;
        }
        if ((mask & 0x80) != 0) {
            roomsLoaded = communityUi.roomsLoaded;
        }
        if ((mask & 0x100) != 0) {
            profile = communityUi.profile;
        }
        if ((mask & 0x200) != 0) {
            pendingReviewCount = communityUi.pendingReviewCount;
        }
        if ((mask & 0x400) != 0) {
            pendingReportsCount = communityUi.pendingReportsCount;
        }
        // The null checks run after the mask is applied, so a null tab or categoryId carried over
        // from the old instance throws here too.
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(feeds, "feeds");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        return new CommunityUi(tab, categories, categoryId, feeds, rooms, roomsLoading, roomsError, roomsLoaded, profile, pendingReviewCount, pendingReportsCount);
    }

    /**
     * Answers false whenever profile is null; otherwise the profile's own permission check
     * decides.
     */
    public final boolean hasFlag(String flag) {
        final CommunityProfile profile = this.profile;
        return profile != null && profile.hasPermission(flag);
    }

    /**
     * For an id without an entry, each call builds a fresh default CategoryFeed and does not store
     * it in feeds.
     */
    public final CategoryFeed getFeed(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // A map entry holding null is treated the same as a missing key.
        final CategoryFeed categoryFeed = (CategoryFeed) this.feeds.get(categoryId);
        // 尚无状态的版块返回初始状态
        return categoryFeed == null ? new CategoryFeed(EmptyList.INSTANCE, 1, false, true, false, false, false, null, null, true, false) : categoryFeed;
    }

    /**
     * True when the profile grants either post.review or reply.review; no profile means false.
     */
    public final boolean canReview() {
        return hasFlag("post.review") || hasFlag("reply.review");
    }

    /**
     * Takes the first category whose id equals categoryId and compares its kind with "room". An
     * unknown id gives a null kind and so returns false.
     */
    public final boolean isRoomCategory(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Category found = null;
        for (final Object element : this.categories) {
            if (Intrinsics.areEqual(((Category) element).id, categoryId)) {
                found = (Category) element;
                break;
            }
        }
        return Intrinsics.areEqual(found != null ? found.kind : null, "room");
    }

    @Override
    public final String toString() {
        return "CommunityUi(tab=" + this.tab + ", categories=" + this.categories + ", categoryId=" + this.categoryId + ", feeds=" + this.feeds + ", rooms=" + this.rooms + ", roomsLoading=" + this.roomsLoading + ", roomsError=" + this.roomsError + ", roomsLoaded=" + this.roomsLoaded + ", profile=" + this.profile + ", pendingReviewCount=" + this.pendingReviewCount + ", pendingReportsCount=" + this.pendingReportsCount + ")";
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null tab, roomsError or
     * profile as 0. The last field is added without a trailing multiply.
     */
    @Override
    public final int hashCode() {
        int result = (this.tab == null ? 0 : this.tab.hashCode()) * 31;
        result = AppUtils.combineHash(AppUtils.combineHash(result, 31, this.categories), 31, this.categoryId);
        result = (this.feeds.hashCode() + result) * 31;
        result = AppUtils.hashBoolean(AppUtils.combineHash(result, 31, this.rooms), 31, this.roomsLoading);
        result = AppUtils.hashBoolean((result + (this.roomsError == null ? 0 : this.roomsError.hashCode())) * 31, 31, this.roomsLoaded);
        result = AppUtils.combineHash((result + (this.profile == null ? 0 : this.profile.hashCode())) * 31, 31, this.pendingReviewCount);
        return Long.hashCode(this.pendingReportsCount) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityUi)) {
            return false;
        }
        final CommunityUi communityUi = (CommunityUi)other;
        if (!Intrinsics.areEqual(this.tab, communityUi.tab)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, communityUi.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, communityUi.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feeds, communityUi.feeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rooms, communityUi.rooms)) {
            return false;
        }
        if (this.roomsLoading != communityUi.roomsLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomsError, communityUi.roomsError)) {
            return false;
        }
        if (this.roomsLoaded != communityUi.roomsLoaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, communityUi.profile)) {
            return false;
        }
        if (this.pendingReviewCount != communityUi.pendingReviewCount) {
            return false;
        }
        if (this.pendingReportsCount != communityUi.pendingReportsCount) {
            return false;
        }
        return true;
    }
}

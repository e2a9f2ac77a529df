package unnamed

/**
 * The community screen's whole state, replaced on every change (see [CommentViewModel]): the feed
 * tab, the categories and the selected one, each category's feed, the room list, the signed-in
 * user's community profile (its permission flags open the review and reports tabs) and the
 * moderation counts.
 */
data class CommunityState(
    @JvmField val tab: String,
    @JvmField val categories: List<Category>,
    @JvmField val categoryId: String,
    @JvmField val feeds: Map<String, CategoryFeed>,
    @JvmField val rooms: List<Any?>,
    /** Full-screen loading of the room list, set when a refresh starts with nothing to show. */
    @JvmField val roomsRefreshedByUser: Boolean,
    @JvmField val roomsError: String?,
    @JvmField val roomsLoaded: Boolean,
    @JvmField val profile: CommunityProfile?,
    @JvmField val pendingReviewCount: Long,
    @JvmField val pendingReportsCount: Long,
) {
    /** The feed of a category; a category never loaded gets an empty feed marked stale. */
    fun getFeed(categoryId: String): CategoryFeed =
        feeds[categoryId] ?: CategoryFeed(emptyList<Post>(), 0, true, false, false, false, false, null, null, true, false)

    /** A permission flag of the signed-in user (the server's "*" grants all). */
    fun hasFlag(flag: String): Boolean = profile?.hasPermission(flag) == true

    fun canReview(): Boolean = hasFlag("post.review") || hasFlag("reply.review")

    fun isRoomCategory(categoryId: String): Boolean = categories.any { it.id == categoryId && it.kind == "room" }

    companion object {
        /** Java's copy: each set bit of [mask] keeps the current field (bit 1 tab ... bit 1024 pendingReportsCount). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            s: CommunityState, tab: String?, categories: List<Category>?, categoryId: String?, feeds: Map<String, CategoryFeed>?,
            rooms: List<Any?>?, roomsRefreshedByUser: Boolean, roomsError: String?, roomsLoaded: Boolean,
            profile: CommunityProfile?, pendingReviewCount: Long, pendingReportsCount: Long, mask: Int,
        ): CommunityState = CommunityState(
            if (mask and 1 != 0) s.tab else tab!!,
            if (mask and 2 != 0) s.categories else categories!!,
            if (mask and 4 != 0) s.categoryId else categoryId!!,
            if (mask and 8 != 0) s.feeds else feeds!!,
            if (mask and 16 != 0) s.rooms else rooms!!,
            if (mask and 32 != 0) s.roomsRefreshedByUser else roomsRefreshedByUser,
            if (mask and 64 != 0) s.roomsError else roomsError,
            if (mask and 128 != 0) s.roomsLoaded else roomsLoaded,
            if (mask and 256 != 0) s.profile else profile,
            if (mask and 512 != 0) s.pendingReviewCount else pendingReviewCount,
            if (mask and 1024 != 0) s.pendingReportsCount else pendingReportsCount,
        )

        @JvmStatic
        fun copy(
            s: CommunityState, tab: String?, categories: List<Category>?, categoryId: String?, feeds: Map<String, CategoryFeed>?,
            rooms: List<Any?>?, roomsRefreshedByUser: Boolean, roomsError: String?, roomsLoaded: Boolean,
            profile: CommunityProfile?, pendingReviewCount: Long, pendingReportsCount: Long, mask: Int,
        ): CommunityState = copyMasked(s, tab, categories, categoryId, feeds, rooms, roomsRefreshedByUser, roomsError,
            roomsLoaded, profile, pendingReviewCount, pendingReportsCount, mask)
    }
}

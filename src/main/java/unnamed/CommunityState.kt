package unnamed

/**
 * The community screen's whole state under the name its Kotlin callers use; it is [CommunityUi]
 * (tab, categories and the selected one, each category's feed, rooms, the user's community profile
 * and the moderation counts), replaced on every change by [CommentViewModel].
 */
typealias CommunityState = CommunityUi

/**
 * A copy of the state with the named fields replaced. The room list's loading flag goes by two
 * names in the callers: [roomsLoading] and [roomsRefreshedByUser].
 */
fun CommunityUi.copy(
    tab: String = this.tab,
    categories: List<Category> = @Suppress("UNCHECKED_CAST") (this.categories as List<Category>),
    categoryId: String = this.categoryId,
    feeds: Map<String, CategoryFeed> = @Suppress("UNCHECKED_CAST") (this.feeds as Map<String, CategoryFeed>),
    rooms: List<Any?> = this.rooms,
    roomsLoading: Boolean = this.roomsLoading,
    roomsRefreshedByUser: Boolean = roomsLoading,
    roomsError: String? = this.roomsError,
    roomsLoaded: Boolean = this.roomsLoaded,
    profile: CommunityProfile? = this.profile,
    pendingReviewCount: Long = this.pendingReviewCount,
    pendingReportsCount: Long = this.pendingReportsCount,
): CommunityUi = CommunityUi(tab, categories, categoryId, feeds, rooms, roomsRefreshedByUser, roomsError, roomsLoaded, profile,
    pendingReviewCount, pendingReportsCount)

package unnamed

/**
 * One page of users as CommunityApi.parseUserPage reads it; total is the count over all pages,
 * page and size say which page this is and how many a page holds.
 */
data class UserPage(val items: List<UserBrief>, val total: Long, val page: Int, val size: Int)

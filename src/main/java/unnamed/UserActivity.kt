package unnamed

/**
 * A reply in a list of replies (the review queue, a user's replies), with the post it belongs to
 * and the reply it answers: FunctionBox case 5 reads it from the server's items.
 */
data class PostSummary(
    @JvmField val id: String,
    @JvmField val postId: String,
    @JvmField val userId: String,
    @JvmField val authorName: String,
    @JvmField val avatarUrl: String,
    @JvmField val content: String,
    @JvmField val createdAt: Long,
    /** The post's heading, else its title, else its text. */
    @JvmField val postTitle: String,
    @JvmField val floorAuthorName: String,
    @JvmField val parentAuthorName: String,
    @JvmField val parentContent: String,
)

/** One page of [PostSummary] items. */
data class PostSummaryPage(@JvmField val items: List<PostSummary>, @JvmField val total: Long, @JvmField val page: Int, @JvmField val size: Int)

/** One page of a user's replies ([ResourceEntry], FunctionBox case 11). */
data class UserCommentPage(@JvmField val items: List<ResourceEntry>, @JvmField val total: Long, @JvmField val page: Int, @JvmField val size: Int)

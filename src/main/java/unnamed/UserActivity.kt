package unnamed

/** One page of replies ([ReviewReplies], FunctionBox case 5: the review queue, a user's replies). */
data class PostSummaryPage(@JvmField val items: List<ReviewReplies>, @JvmField val total: Long, @JvmField val page: Int, @JvmField val size: Int)

/** One page of a user's replies ([ResourceEntry], FunctionBox case 11). */
data class UserCommentPage(@JvmField val items: List<ResourceEntry>, @JvmField val total: Long, @JvmField val page: Int, @JvmField val size: Int)

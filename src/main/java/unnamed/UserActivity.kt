package unnamed

/** One page of a user's replies ([ResourceEntry], FunctionBox case 11). */
data class UserCommentPage(@JvmField val items: List<ResourceEntry>, @JvmField val total: Long, @JvmField val page: Int, @JvmField val size: Int)

package unnamed

/**
 * A community comment as CommunityApi.parseComment reads it; replies holds its child comments
 * (the "children" array), and a title without a name is null.
 */
data class Comment(
    val id: String,
    val postId: String,
    val userId: String,
    val nickname: String,
    val avatarUrl: String,
    val vip: Boolean,
    val badge: Boolean,
    val title: ReplyMedia?,
    val badges: List<String>,
    val text: String,
    val images: List<String>,
    val parentId: String,
    val replyToNick: String,
    val likeCount: Long,
    val liked: Boolean,
    val mine: Boolean,
    val status: String,
    val createdAt: Long,
    val replyCount: Int,
    val replies: List<Comment>,
)

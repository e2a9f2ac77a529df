package unnamed

/** One message of the signed-in user's inbox (reply, mention, follow, like or system notice). */
data class MessageItem(
    @JvmField val id: String,
    @JvmField val type: String,
    val fromId: String,
    val fromNick: String,
    val fromQq: String,
    val avatarUrl: String,
    val contentKey: String,
    val title: String,
    val commentId: String,
    val replyText: String,
    val parentText: String,
    val read: Boolean,
    val createdAt: Long,
    val postId: String,
    val replyId: String,
    val postHeading: String,
    val replyParentId: String,
    val extra: String,
    val operatorAvatarUrl: String,
)

/** One page of messages: the items, the total and unread counts, the page, its size, and whether the server filtered by type. */
data class MessageList(
    val items: List<MessageItem>,
    val total: Long,
    val unread: Long,
    val page: Int,
    val size: Int,
    val typed: Boolean,
)

/** Unread message counts: in all, per message type, and of likes. */
data class UnreadCounts(val total: Long, val byType: Map<String, Long>, val like: Long)

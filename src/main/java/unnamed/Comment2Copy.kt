package unnamed

/**
 * The named-argument copy Kotlin callers use on the Java [Comment2] (a player comment, as
 * `comment.copy(liked = ..., likeCount = ...)`): the fields the comment list changes, every
 * other field kept from this comment.
 */
fun Comment2.copy(
    likeCount: Long = this.likeCount,
    liked: Boolean = this.liked,
    replyCount: Int = this.replyCount,
    replies: List<*> = this.replies,
): Comment2 = Comment2(id, nickname, text, createdAt, mine, userId, avatarUrl, vip, badge, likeCount, liked, parentId,
    replyToNick, replyCount, replies, title, badges, images, status)

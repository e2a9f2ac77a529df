package unnamed

/**
 * The named-argument copy Kotlin callers use on the Java [Post]
 * (`post.copy(liked = ..., likeCount = ...)`): the fields Post.copy$default can change, every other
 * field kept from this post.
 */
fun Post.copy(
    likeCount: Long = this.likeCount,
    replyCount: Int = this.replyCount,
    liked: Boolean = this.liked,
    pinned: Boolean = this.pinned,
    locked: Boolean = this.locked,
    hot: Boolean = this.hot,
    essence: Boolean = this.essence,
    category: Category? = this.category,
): Post = Post.`copy$default`(this, likeCount, replyCount, liked, pinned, locked, hot, essence, category, 0)

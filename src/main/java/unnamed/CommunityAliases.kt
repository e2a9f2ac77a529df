package unnamed

/** The community screen's view model goes by these names in its callers; [CommentViewModel] is it. */
typealias CommunityActions = CommentViewModel
typealias CommunityViewModel = CommentViewModel

/** A category's feed under the name the post list composables give it; see [CategoryFeed]. */
typealias PostListState = CategoryFeed

/** Whether the last load of the feed failed. */
val CategoryFeed.loadFailed: Boolean get() = error != null

/** The feed's posts. */
val CategoryFeed.posts: List<Post> get() = items.filterIsInstance<Post>()

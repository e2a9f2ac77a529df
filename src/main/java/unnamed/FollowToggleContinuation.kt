/*
 * Fetches one page of a category feed on the IO dispatcher and folds it into the view model. The
 * "__following__" key selects the following feed, and any other key selects the community posts
 * fetcher for the tab. A success appends the page through FeedPageUpdater, and an error applies
 * FunctionBox(22) to the category.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the next page of one category's feed (see [CommentViewModel.loadNextPage]). */
class FollowToggleContinuation(private val feedKey: String, private val page: Int, private val tab: String, private val vm: CommentViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val k: ApiResult<*> = withContext(Dispatchers.IO, (if (feedKey == "__following__") FetchFollowingFeed(page, null) else CommunityPostsFetcher(page, null, tab, feedKey)) as suspend CoroutineScope.() -> Any?) as ApiResult<*>
    // 请求期间已切换到其他分区时丢弃结果
    if ((vm.mutableState.value as CommunityState).tab != tab) return

    // Result types other than ApiSuccess and ApiError leave the feed untouched.
    when (k) {
        is ApiSuccess<*> -> vm.updateCategory(feedKey, FeedPageUpdater(page, k.data as PostPage))
        is ApiError -> vm.updateCategory(feedKey, FunctionBox(22))
    }
  }
}

/** Appends a loaded page to a feed and ends its load-more state. */
class FeedPageUpdater(private val page: Int, private val data: PostPage) : (Any?) -> Any? {
    override fun invoke(feed: Any?): Any? {
        val f = feed as CategoryFeed
        // Copies the current items before adding the new ones, so the previous feed's list is
        // never mutated.
        val items = ArrayList<Any?>(f.items).apply { addAll(data.items) }
        // Page and hasMore come from the new page, the two trailing load flags become false, and
        // every other field is carried over.
        return CategoryFeed(items, page, data.hasMore(), f.loading, f.refreshing, false, false, f.error, f.errorCode, f.stale, f.rebuildOnRefresh)
    }
}

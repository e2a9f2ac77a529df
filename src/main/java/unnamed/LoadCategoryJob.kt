/*
 * Fetches the first page of one community feed category on the IO dispatcher and stores it in the
 * view model's state. The key "__following__" selects the following feed, and any other key
 * selects a category fetch tied to the current tab. The result is dropped if the tab changed while
 * it loaded. Otherwise a success replaces the category's feed, and a failure keeps or clears its
 * items depending on the error code.
 */
package unnamed

import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCategoryJob(
    private val sourceKey: String,
    private val currentKey: String,
    private val store: CommentViewModel,
    private val notifyOnSuccess: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = store.mutableState as kotlinx.coroutines.flow.MutableStateFlow<CommunityState>
        val result = (
            if (sourceKey == "__following__") {
                FetchFollowingFeed(1, null)
            } else {
                CommunityPostsFetcher(1, null, currentKey, sourceKey)
            }).let { withContext(Dispatchers.IO, it as suspend CoroutineScope.() -> Any?) as ApiResult<*> }
        val stillCurrent =
            state.value.tab == currentKey
        // This check runs after the fetch, so a slow response for a tab the user has left does not
        // overwrite the visible state.
        if (!stillCurrent) return
        when (result) {
            is ApiResult.Success<*> -> store.updateCategory(sourceKey) { (result.value as PostPage).toHomeFeedState(notifyOnSuccess) }
            is ApiResult.Error -> {
                // The toast appears only when old posts stay visible: any error other than
                // UNAUTHORIZED on a feed that already has items.
                val keepContent = result.code != "UNAUTHORIZED" && state.value.getFeed(sourceKey).items.isNotEmpty()
                if (keepContent) {
                    ToastUtils.showToast(store.getApplication(), store.getApplication<android.app.Application>().getString(R.string.refresh_failed_keep_content), false)
                }
                // toFeedState empties the items on UNAUTHORIZED and otherwise keeps them, adding
                // the error message and code.
                store.updateCategory(sourceKey) { result.toFeedState(it as CategoryFeed) }
            }
        }
    }
}

/** A first page as the category's whole feed; [notify] is whether items were shown while it loaded. */
private fun PostPage.toHomeFeedState(notify: Boolean): CategoryFeed =
    CategoryFeed(items, page, hasMore(), false, false, false, false, null, null, false, false)

/** A failed first page: the feed keeps its items and shows the error. */
private fun ApiError.toFeedState(feed: CategoryFeed): CategoryFeed =
    CategoryFeed(if (code == "UNAUTHORIZED") emptyList<Post>() else feed.items, feed.page, feed.hasMore, false, false, false, false, message, code, false, false)

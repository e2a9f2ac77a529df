package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * LazyColumn 的内容 lambda。
 *
 * mode=0：我的帖子
 * mode=1：我的回复
 */
internal class FeedListContent(
    private val mode: Int,
    private val posts: MutableState<List<Any?>>,
    private val postsLoading: MutableState<Boolean>,
    private val postsEnded: MutableState<Boolean>,
    private val postsError: MutableState<String?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val lastRefreshMillis: MutableLongState,
    private val postsCanLoadPrev: MutableState<Boolean>,
    private val postsCanLoadNext: MutableState<Boolean>,
    private val context: Context,
    private val itemContent: (LazyItemScope, Any?, Boolean) -> Unit,
    private val enabled: Boolean,
    private val onRetry: () -> Unit,
    private val selection: MutableState<Any?>,
    private val rowContent: (LazyItemScope, Any?, List<Any?>, Boolean, List<Any?>) -> Unit,
    private val onClick: (Any?) -> Unit,
    // mode=1 专用
    private val replies: MutableState<List<Any?>>,
    private val repliesLoading: MutableState<Boolean>,
    private val repliesEnded: MutableState<Boolean>,
    private val repliesError: MutableState<String?>,
    private val parentId: String,
    private val repliesTimestamp: MutableLongState,
    private val repliesCanLoadPrev: MutableState<Boolean>,
    private val repliesCanLoadNext: MutableState<Boolean>,
    private val replyTarget: MutableState<Any?>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        if (mode == 0) {
            // ---- 我的帖子 tab ----
            if (posts.value.isEmpty() && (postsLoading.value || (!postsEnded.value && postsError.value == null))) {
                // The placeholder shows while the list is empty and loading. It also shows before
                // the first load has finished or failed, because at that point the list is not
                // ended and there is no error.
                scope.item(
                    key = "__posts_loading__",
                    content = MyPostsLazyItems.postsLoading,
                )
            } else if (posts.value.isEmpty() && postsError.value != null) {
                // Reached only when the list is empty, not loading, and has an error. If the list
                // is empty and ended with no error, neither branch matches, and the else branch
                // emits zero rows.
                scope.item(key = "__posts_error__") {
                    PostsErrorItem(
                        this@FeedListContent.scope, postsLoading, context, posts, lastRefreshMillis,
                        postsCanLoadPrev, postsError, postsCanLoadNext, postsEnded,
                    )
                }
            } else {
                // The list is read once, so the count and the key and content lambdas all index
                // the same snapshot.
                val post = posts.value
                scope.items(
                    count = post.size,
                    key = { index -> postKey(post[index]) },
                    itemContent = { index ->
                        PostItem(
                            post[index], itemContent, enabled, context, onRetry, posts,
                            this@FeedListContent.scope, selection, rowContent, onClick,
                        )
                    },
                )
            }
            // The load-more item is added only for a non-empty list. An empty list relies on the
            // placeholder or error item instead.
            if (posts.value.isNotEmpty()) {
                // The paging flags and the size are read at composition time. The only callback
                // passed is onLoadPrev, which calls loadMorePosts with the class's coroutine scope
                // and the shared post state.
                loadMoreItem(
                    scope = scope,
                    key = "__posts_more__",
                    canLoadPrev = postsCanLoadPrev.value,
                    isLoading = postsLoading.value,
                    canLoadNext = postsCanLoadNext.value,
                    currentSize = posts.value.size,
                    onLoadPrev = {
                        loadMorePosts(
                            posts, this.scope, postsLoading, context, lastRefreshMillis,
                            postsCanLoadPrev, postsError, postsCanLoadNext, postsEnded,
                        )
                    },
                )
            }
        } else {
            // ---- 我的回复 tab ----
            if (replies.value.isEmpty() && (repliesLoading.value || (!repliesEnded.value && repliesError.value == null))) {
                // Same placeholder rule as the posts tab, applied to the reply state holders.
                scope.item(
                    key = "__replies_loading__",
                    content = MyPostsLazyItems.repliesLoading,
                )
            } else if (replies.value.isEmpty() && repliesError.value != null) {
                // Retry for replies also needs parentId, which the posts error item does not take.
                scope.item(key = "__replies_error__") {
                    RepliesErrorItem(
                        this@FeedListContent.scope, repliesLoading, parentId, context, replies, repliesTimestamp,
                        repliesCanLoadPrev, repliesError, repliesCanLoadNext, repliesEnded,
                    )
                }
            } else {
                // Rows receive replyTarget instead of the selection and click callbacks used by
                // post rows.
                val post = replies.value
                scope.items(
                    count = post.size,
                    key = { index -> replyKey(post[index]) },
                    itemContent = { index -> ReplyItem(post[index], itemContent, replyTarget) },
                )
            }
            if (replies.value.isNotEmpty()) {
                // Mirrors the posts load-more item, but loadMoreReplies additionally gets parentId
                // and repliesTimestamp.
                loadMoreItem(
                    scope = scope,
                    key = "__replies_more__",
                    canLoadPrev = repliesCanLoadPrev.value,
                    isLoading = repliesLoading.value,
                    canLoadNext = repliesCanLoadNext.value,
                    currentSize = replies.value.size,
                    onLoadPrev = {
                        loadMoreReplies(
                            replies, this.scope, repliesLoading, parentId, context, repliesTimestamp,
                            repliesCanLoadPrev, repliesError, repliesCanLoadNext, repliesEnded,
                        )
                    },
                )
            }
        }
        // Emitted in both modes after everything else, so the list always holds at least this
        // item.
        scope.item(
            key = "__bottom__",
            content = MyPostsLazyItems.bottom,
        )
    }
}

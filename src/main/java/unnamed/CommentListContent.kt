/*
 * Builds the rows of a post feed's lazy list and the handler that starts a comment reply.
 * postListContent returns a LazyListScope lambda that adds the header, pinned posts, posts or
 * empty content, and then footer rows, in that order. replyClickHandler returns a lambda that
 * either sets the reply state and opens the input, or shows a login prompt.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

// Post list body: optional header, pinned posts, posts or empty content, then the footer items
internal fun postListContent(
    header: (LazyListScope.() -> Unit)?,
    pinnedPosts: List<Post>,
    feedState: PostFeedState,
    emptyContent: (@Composable () -> Unit)?,
    posts: List<Post>,
    onPostClick: (Post) -> Unit,
    onAuthorClick: (Post) -> Unit,
    onLikeClick: (Post) -> Unit,
    onCommentClick: (Post) -> Unit,
    onMediaClick: Function5<Any?, Any?, Any?, Any?, Any?, Unit>,
    onShareClick: (Post) -> Unit,
    onRefresh: () -> Unit,
    onMoreClick: (Post) -> Unit,
    onLoadMore: () -> Unit
): LazyListScope.() -> Unit = {
    header?.invoke(this)

    if (pinnedPosts.isNotEmpty()) {
        // All pinned posts share one row, and that row is added only when the pinned list is
        // non-empty.
        item(key = "__pinned__") {
            PinnedPosts(pinnedPosts, onPostClick)
        }
    }

    if (feedState.posts.isEmpty()) {
        // The choice between empty content and posts is made from feedState.posts, not from the
        // posts parameter; if emptyContent is null, no row is added here.
        if (emptyContent != null) {
            item(key = "__postsempty__") {
                emptyContent()
            }
        }
    } else {
        // Lazy list keys must be unique, so a repeated postId in posts would fail.
        items(items = posts, key = { it.postId }) { post ->
            PostItem(
                post,
                onPostClick,
                onAuthorClick,
                onLikeClick,
                onCommentClick,
                onMediaClick,
                onShareClick,
                onRefresh,
                onMoreClick
            )
        }
    }

    if (feedState.hasMore) {
        // The no-more row appears only when there are no more pages and feedState holds at least 5
        // posts. For example, 3 posts with no more pages show neither footer row.
        item(key = "__loadmore__") {
            LoadMoreItem(feedState, onLoadMore)
        }
    } else if (feedState.posts.size >= 5) {
        item(key = "__nomore__") {
            NoMoreIndicator()
        }
    }

    item(key = "__bottom__") {
        // This row is added in every state.
        EndIndicator()
    }
}

// Opens the reply input for a comment, or asks the user to log in first
internal fun replyClickHandler(
    parent: Comment,
    authState: State<AuthState>,
    replyTarget: MutableState<Comment?>,
    replyParentId: MutableState<Long?>,
    menuComment: MutableState<Comment?>,
    scope: CoroutineScope,
    imeInsets: WindowInsets,
    density: Density,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    inputVisible: MutableState<Boolean>,
    context: Context,
    messageHost: MessageHost
): (Comment) -> Unit = { reply ->
    if (authState.value.isLoggedIn) {
        // The tapped reply becomes the target, but the parent's id is stored, so a reply to a
        // reply stays under the same parent.
        replyTarget.value = reply
        replyParentId.value = parent.id
        // Both branches clear menuComment, which closes any open comment menu.
        menuComment.value = null
        openReplyInput(scope, imeInsets, density, focusManager, keyboardController, focusRequester, inputVisible)
    } else {
        menuComment.value = null
        showMessage(context, messageHost, "登录后才能回复评论")
    }
}

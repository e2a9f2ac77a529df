/*
 * Renders one pager page for a user's posts or replies: page 0 reads the posts state and any other
 * page reads the replies state. When the chosen list is settled and empty, it shows an EmptyState
 * with a message picked for that page. Otherwise it builds a full-size LazyColumn whose content
 * comes from MyPostsPageListContent. That content receives every state holder, callback and value
 * held here. This class only reads the holders to decide between the two views and passes them on
 * unchanged.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

internal class MyPostsPagerContent(
    private val postsState: MutableState<List<ReviewReplies>>,
    private val loadingState: MutableState<Boolean>,
    private val postsHasMore: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val scope: CoroutineScope,
    private val countState: MutableLongState,
    private val refreshState: MutableState<Boolean>,
    private val hasMoreState: MutableState<Boolean>,
    private val context: Context,
    private val itemContent: (ReviewReplies, Any, Any) -> Unit,
    private val isRefreshEnabled: Boolean,
    private val onRetry: () -> Unit,
    private val selectedPageState: MutableState<String?>,
    private val pageContent: (MyPostsPagerPlaceholder, String, String, String, String) -> Unit,
    private val onPageChanged: (String?) -> Unit,
    private val repliesState: MutableState<List<LikedReplySummaryItem>>,
    private val repliesLoadingState: MutableState<Boolean>,
    private val repliesHasMore: MutableState<Boolean>,
    private val repliesErrorState: MutableState<String?>,
    private val userId: String,
    private val repliesCountState: MutableLongState,
    private val repliesFlag: MutableState<Boolean>,
    private val repliesRefresh: MutableState<Set<String>>,
    private val repliesSelected: MutableState<LikedReplyListPlaceholder?>
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // For example, an empty list with loading false, hasMore false and no error shows the
        // empty message, while the same empty list with loading still true renders the list
        // instead.
        val isEmpty = if (page == 0) {
            // The empty state requires that loading has stopped, no error is set and hasMore is
            // false, so an error or a load not yet finished falls through to the list.
            postsState.value.isEmpty() && !loadingState.value && !postsHasMore.value && errorState.value == null
        } else {
            repliesState.value.isEmpty() && !repliesLoadingState.value && !repliesHasMore.value && repliesErrorState.value == null
        }
        if (isEmpty) {
            // The message string is chosen by page with the same split as the state: posts for
            // page 0, replies for every other page.
            EmptyState(
                message = stringResource(
                    if (page == 0) com.shell.guard.R.string.community_my_posts_empty_posts else com.shell.guard.R.string.community_my_posts_empty_replies
                )
            )
        } else {
            val modifier = Modifier.Companion.fillMaxSize()
            val mPadding = Dp(12.0f)
            val mSpacing = Dimens.listSpacing
            // PaddingValues(horizontal, vertical) gives 12 dp at the sides and Dimens.listSpacing
            // at top and bottom, the same spacing that separates rows.
            val contentPadding = PaddingValues(mPadding, mSpacing)
            val arrangement = Arrangement.spacedBy(mSpacing)
            // The content lambda is cached and rebuilt only when page or one of these fields
            // changes by equals. State holders stay the same objects, so writes to their values do
            // not rebuild it; the page index is the key that tells the two lists apart.
            val listContent = remember(
                page,
                postsState,
                loadingState,
                postsHasMore,
                errorState,
                this.scope,
                countState,
                refreshState,
                hasMoreState,
                context,
                itemContent,
                isRefreshEnabled,
                onRetry,
                selectedPageState,
                pageContent,
                onPageChanged,
                repliesState,
                repliesLoadingState,
                repliesHasMore,
                repliesErrorState,
                userId,
                repliesCountState,
                repliesFlag,
                repliesRefresh,
                repliesSelected
            ) {
                // Inside remember's calculation lambda, this refers to the MyPostsPagerContent
                // instance, so this.scope passed below is the CoroutineScope field, not the
                // PagerScope parameter. The same page value picks posts or replies inside the
                // built content.
                MyPostsPageListContent(
                    page = page,
                    postsState = postsState,
                    loadingState = loadingState,
                    postsHasMore = postsHasMore,
                    errorState = errorState,
                    scope = this.scope,
                    countState = countState,
                    refreshState = refreshState,
                    hasMoreState = hasMoreState,
                    context = context,
                    itemContent = itemContent,
                    isRefreshEnabled = isRefreshEnabled,
                    onRetry = onRetry,
                    selectedPageState = selectedPageState,
                    pageContent = pageContent,
                    onPageChanged = onPageChanged,
                    repliesState = repliesState,
                    repliesLoadingState = repliesLoadingState,
                    repliesHasMore = repliesHasMore,
                    repliesErrorState = repliesErrorState,
                    userId = userId,
                    repliesCountState = repliesCountState,
                    repliesFlag = repliesFlag,
                    repliesRefresh = repliesRefresh,
                    repliesSelected = repliesSelected
                )
            }
            // The cached lambda becomes the list content, so recomposing this page reuses it
            // unless a key above changed.
            LazyColumn(
                modifier = modifier,
                contentPadding = contentPadding,
                verticalArrangement = arrangement,
                content = listContent
            )
        }
    }
}

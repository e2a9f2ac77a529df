/*
 * Shows a community post feed as a pull-to-refresh lazy list, with a shimmer skeleton and a
 * load-more retry footer. PostList splits the feed items into pinned and regular posts,
 * recomputing only when the items or the pinned flag change. It then emits, in order, the optional
 * header, the pinned header, any empty content, the pinned cards, the regular cards and a footer.
 * The footer drives paging by calling onLoadMore or showing PostMoreRetry.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

lateinit var keys: Set<Any>

@Composable internal fun PostList(
    feed: CategoryFeed,
    bottomPadding: Dp,
    refreshing: Boolean,
    hasPinnedPosts: Boolean = true,
    header: (LazyListScope.() -> Unit)? = null,
    emptyContent: (LazyListScope.(CategoryFeed) -> Unit)? = null,
    pinnedHeader: LazyListScope.() -> Unit,
    onPostClick: (Post) -> Unit,
    onLike: (Post) -> Unit,
    onComment: (Post) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    postActions: @Composable (Post, Boolean, Modifier) -> Unit,
    onRetry: (Post) -> Unit,
    onLoadMoreRetry: () -> Unit,
    onShare: (Post) -> Unit
) {
    // Pinned posts are only split off when their title (or body as fallback) has visible text
    val (pinnedPosts, regularPosts) = remember(feed.items, hasPinnedPosts) {
        if (hasPinnedPosts) {
            // partition keeps feed order within each group. A pinned post with a blank heading is
            // judged by its content, and if that is blank too it lands among the regular posts.
            feed.items.partition { post ->
                post.pinned && CommunityPostCardParts.whitespaceRegex
                    .replace(post.heading.ifBlank { post.content }, " ")
                    .trim()
                    .isNotBlank()
            }
        } else {
            // With the flag off, every post, pinned or not, goes to the regular list and gets no
            // pinned styling.
            emptyList<Post>() to feed.items
        }
    }
    PullRefreshBox(refreshing = refreshing, onRefresh = onRefresh) {
        // Bottom padding adds the caller's bottomPadding to the normal spacing, so the last card
        // and the footer can scroll clear of that much space.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 0.dp,
                top = Dimens.itemSpacing,
                end = 0.dp,
                bottom = Dimens.itemSpacing + bottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            header?.invoke(this)
            if (pinnedPosts.isNotEmpty()) {
                pinnedHeader()
            }
            // Empty content shows only when the feed has no items at all; the header and footer
            // still render around it.
            if (feed.items.isEmpty()) {
                emptyContent?.invoke(this, feed)
            }
            // Both item blocks key on post.id. partition puts each post in exactly one list, but
            // LazyColumn rejects duplicate keys, so feed ids must be unique.
            items(
                items = pinnedPosts,
                key = { post: Post -> post.id }
            ) { post: Post ->
                PostCard(
                    post = post,
                    onClick = { onPostClick(post) },
                    onLike = { onLike(post) },
                    onComment = { onComment(post) },
                    onShare = { onShare(post) },
                    onRetry = onRetry,
                    actions = postActions,
                    isPinned = true,
                    modifier = Modifier.padding(horizontal = Dimens.itemSpacing).animateItem()
                )
            }
            items(
                items = regularPosts,
                key = { post: Post -> post.id }
            ) { post: Post ->
                PostCard(
                    post = post,
                    onClick = { onPostClick(post) },
                    onLike = { onLike(post) },
                    onComment = { onComment(post) },
                    onShare = { onShare(post) },
                    onRetry = onRetry,
                    actions = postActions,
                    modifier = Modifier.padding(horizontal = Dimens.itemSpacing).animateItem()
                )
            }
            // Keying the footer by category gives each category its own footer item. An error
            // takes precedence over hasMore.
            item(key = "footer_${feed.categoryKey}") {
                if (feed.error != null) {
                    PostMoreRetry(onRetry = onLoadMoreRetry)
                } else if (feed.hasMore) {
                    // The effect starts when the footer is composed, i.e. scrolled into view. It
                    // restarts only when currentPage changes, so recompositions on the same page
                    // do not request it again.
                    LaunchedEffect(feed.currentPage) { onLoadMore() }
                }
            }
        }
    }
}

@Composable internal fun PostListSkeleton(horizontalPadding: Dp) {
    // One progress value is passed to every card, so all placeholders shimmer in step.
    val progress = rememberShimmerProgress()
    val color = shimmerColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .padding(horizontal = horizontalPadding, vertical = Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // Draws four placeholder cards; the third argument is true only for the second one.
        repeat(4) { index -> PostCardSkeleton(progress, color, index == 1) }
    }
}

@Composable internal fun PostMoreRetry(onRetry: () -> Unit) {
    ListFooter {
        HintOutlinedButton(
            text = "加载更多失败，点击重试",
            onClick = onRetry,
            modifier = Modifier.padding(vertical = 6.dp)
        )
    }
}


/*
 * Composable body for the post list. It emits a full-size LazyColumn whose padding and spacing
 * come from contentPadding and Dimens.itemSpacing, and whose items come from a PostListItems block
 * holding the posts, the extra items, the header and every click, refresh and load-more callback.
 * The item block is cached in the composer's remembered slot and rebuilt only when one of those
 * inputs changes, so recompositions with unchanged inputs reuse the same list content. The whole
 * body is skipped when the composer reports that nothing needs to run.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PostListContent (
    private val contentPadding: Float,
    private val onItemClick: (Any?) -> Unit,
    private val posts: List<Any?>,
    private val onItemLongClick: (Any?) -> Unit,
    private val postKeyProvider: CategoryFeed,
    private val headerContent: (Composer, Int) -> Unit,
    private val extraItems: List<Any?>,
    private val onLoadMore: (Any?) -> Unit,
    private val onRefresh: (Any?) -> Unit,
    private val onLikeClick: (Any?) -> Unit,
    private val onCommentClick: (Any?) -> Unit,
    private val itemContent: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val onShareClick: (Any?) -> Unit,
    private val onEmptyClick: () -> Unit,
    private val onRetryClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        // The body runs unless the low two bits of intValue equal 2, meaning no inputs changed,
        // and the composer also permits skipping; when it does not run, skipToGroupEnd in the else
        // branch keeps the previous output.
        if (composer.shouldExecute(
                intValue and 3 != 2,
                intValue and 1
            )
        ) {
            // Trace start and end are guarded by the same check, so any trace section opened here
            // is closed after the column is emitted.
            if (isTraceInProgress()) {
                traceEventStart(
                    93243977,
                    intValue,
                    -1,
                    "com.rentalio.anime.ui.community.PostList.<anonymous> (CommunityScreen.kt:1607)"
                )
            }
            val modifier: Modifier = Modifier.fillMaxSize()
            val k: Float = Dimens.itemSpacing
            // Horizontal padding is contentPadding in dp, and vertical padding reuses the item
            // spacing. The first and last items therefore sit the same gap from the edges as items
            // sit from each other.
            val padding: PaddingValues =
                PaddingValues(contentPadding.dp, k.dp)
            val arrangement: Arrangement.HorizontalOrVertical =
                Arrangement.spacedBy(k.dp)
            // The non-short-circuiting or makes every changed call run. Each call reads and
            // updates its own composer slot, so stopping at the first true result would leave
            // later slots out of step on the next recomposition.
            val changed: Boolean =
                composer.changed(
                    onItemClick
                ) or
                        composer.changed(posts) or
                        composer.changed(
                            onItemLongClick
                        ) or
                        composer.changed(
                            postKeyProvider
                        ) or
                        composer.changed(
                            headerContent
                        ) or
                        composer.changed(
                            extraItems
                        ) or
                        composer.changed(
                            onLoadMore
                        ) or
                        composer.changed(
                            onRefresh
                        ) or
                        composer.changed(
                            onLikeClick
                        ) or
                        composer.changed(
                            onCommentClick
                        ) or
                        composer.changed(
                            itemContent
                        ) or
                        composer.changed(
                            onShareClick
                        ) or
                        composer.changed(
                            onEmptyClick
                        ) or
                        composer.changed(
                            onRetryClick
                        )
            var remembered: Any? = composer.rememberedValue()
            // Empty means nothing has been remembered yet, as on the first composition. In that
            // case, or when any input changed, a new PostListItems is stored so that the list
            // content matches the current inputs.
            if (changed || remembered === Composer.Companion.Empty) {
                val items: PostListItems =
                    PostListItems(
                        onItemClick,
                        posts,
                        postKeyProvider,
                        headerContent,
                        extraItems,
                        onItemLongClick,
                        onLoadMore,
                        onRefresh,
                        onLikeClick,
                        itemContent,
                        onShareClick,
                        onEmptyClick,
                        onCommentClick,
                        onRetryClick
                    )
                composer.updateRememberedValue(items)
                remembered = items
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = remembered as LazyListScope.() -> Unit
            val column: @Composable () -> Unit = {
                LazyColumn(
                    modifier = modifier,
                    contentPadding = padding,
                    verticalArrangement = arrangement,
                    content = listContent
                )
            }
            // invoke 本身不是 @Composable，借组合 lambda 在给定的 composer 上调用 LazyColumn
            @Suppress("UNCHECKED_CAST")
            val columnFunction = column as (Composer, Int) -> Unit
            // The non-composable invoke reaches LazyColumn by calling the composable lambda
            // directly with this composer and zero change flags.
            columnFunction(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

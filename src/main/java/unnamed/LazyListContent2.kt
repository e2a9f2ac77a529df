/*
 * Builds the lazy list for a comment thread in three parts: a header item for the thread itself,
 * one item per comment, and an optional trailing load-more item. The header and the comment items
 * receive the same callbacks, login flag, keyboard controller, focus requester and per-comment
 * state map, so reply, like, delete, report and expand are wired the same way at both levels. Only
 * the comment items also get highlightedId. The footer receives the page state, the comment list
 * and onLoadMore.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/** LazyColumn 内容：头部、列表项与加载更多 */
class LazyListContent2(
    val comments: List<Any?>,
    val pageState: ChoiceState,
    val thread: Comment,
    val onReply: Function1<Any?, kotlin.Unit>,
    val isLoggedIn: kotlin.Boolean,
    val columnScope: ColumnScope,
    val keyboardController: SoftwareKeyboardController?,
    val onLike: Function1<Any?, kotlin.Unit>,
    val onDelete: Function1<Any?, kotlin.Unit>,
    val onReport: Function1<Any?, kotlin.Unit>,
    val onUserClick: Function1<Any?, kotlin.Unit>,
    val onImageClick: Function1<Any?, kotlin.Unit>,
    val commentStates: Map<Any?, Any?>,
    val onExpand: Function1<Any?, kotlin.Unit>,
    val focusRequester: FocusRequester,
    val highlightedId: String,
    val onLoadMore: Function0<kotlin.Unit>,
) : Function1<LazyListScope, kotlin.Unit> {

    override fun invoke(scope: LazyListScope) {
        // The fixed key gives the header a stable identity while the comment items around it
        // change.
        scope.item(
            key = "__thread_top__",
            content = composableLambdaInstance(
                99563112, true,
                HeaderContent(
                    thread, onReply, isLoggedIn, columnScope, keyboardController, onLike, onDelete,
                    onReport, onUserClick, onImageClick, commentStates, onExpand, focusRequester,
                ),
            ) as @Composable LazyItemScope.() -> kotlin.Unit,
        )
        val keySelector = ItemSelector(13)
        val commentList = comments
        // Arguments are positional: count, then the key function built from keySelector over
        // commentList, then the content-type function, then the item content.
        scope.items(
            commentList.size,
            IndexedKeyFunction(10, keySelector, commentList),
            ListItemFunction(commentList, 29),
            composableLambdaInstance(
                802480018, true,
                CommentItemContent(
                    commentList, highlightedId, onReply, isLoggedIn, columnScope, keyboardController, onLike,
                    onDelete, onReport, onUserClick, onImageClick, commentStates, onExpand, focusRequester,
                ),
            ) as @Composable LazyItemScope.(Int) -> kotlin.Unit,
        )
        val state = pageState
        // flag is true only when paging is allowed and the thread reports more replies than are
        // loaded. For example, replyCount 40 with 20 loaded gives true, but 40 loaded gives false
        // even when canLoadMore is set.
        val flag = (state.canLoadMore && thread.replyCount > commentList.size)
        // The footer also appears while a page is loading or after a load error, so those states
        // are visible even when flag is false.
        if (state.loadError || state.loadingMore || flag) {
            scope.item(
                key = "__thread_more__",
                content = composableLambdaInstance(
                    -875666621, true,
                    SectionContent(16, state, commentList, onLoadMore),
                ) as @Composable LazyItemScope.() -> kotlin.Unit,
            )
        }
    }
}

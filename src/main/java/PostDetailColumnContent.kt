/*
 * Composes the post detail screen's scrolling list: a LazyColumn driven by listState, whose
 * content comes from ListContentBuilder built with the many states and callbacks held here. The
 * width of the enclosing BoxWithConstraintsScope sets the side padding, so the content stays
 * centered and no wider than 700dp. The content lambda is cached with remember and rebuilt only
 * when one of its keys changes.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the values handed through to ListContentBuilder. Most are untyped MutableState or (Any?)
 * -> Unit, so the compiler cannot tell them apart when they are passed on.
 */
class PostDetailColumnContent(
    private val listState: LazyListState,
    private val replyTarget: MutableState<Any?>,
    private val onReply: (Any?) -> Unit,
    private val onUserClick: (Any?) -> Unit,
    private val postId: String,
    private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val context: Context,
    private val isOwner: Boolean,
    private val onReport: () -> Unit,
    private val scope: CoroutineScope,
    private val webView: MutableState<Any?>,
    private val pendingScrollKey: WindowInsets,
    private val pendingScrollTrigger: Density,
    private val scrollRequested: MutableState<Any?>,
    private val collapsedSet: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val onDeleted: (Any?) -> Unit,
    private val detail: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val selectedFilter: MutableState<Any?>,
    private val collapsedIds: MutableState<Any?>,
    private val collapsedGroups: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val deleting: MutableState<Any?>,
    private val expandedAttachments: MutableIntState,
    private val commentText: MutableState<Any?>,
    private val commentImageUri: MutableState<Any?>,
    private val commenting: MutableState<Any?>,
    private val reactions: MutableState<Any?>,
    private val onChange: (Any?) -> Unit,
    private val hasReacted: MutableState<Any?>,
    private val reactionCounts: Map<Any?, Any?>,
    private val reacting: MutableState<Any?>,
    private val focusRequester: FocusRequester,
    private val sheetState: MutableState<Any?>,
    private val commentFocusRequester: MutableState<Any?>,
    private val detailGuide: MutableState<Boolean>,
    private val onEdit: (Any?) -> Unit,
    private val userFollowingStatus: MutableState<Any?>,
    private val replyTargetId: MutableState<Any?>
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Base gap per side is 24dp when FlowUtils.isWideScreen() is true, otherwise 12dp; it is
        // added on top of the centering space.
        val horizontalPadding = (if (FlowUtils.isWideScreen()) 24 else 12).dp
        // On a 1000dp-wide box with a wide screen, side padding is (1000 - 700) / 2 + 24 = 174dp.
        // On a 360dp box the centering term clamps to 0, leaving 12dp.
        val listContentMaxWidth = 700.dp
        // Keep the list at most 700dp wide by adding side space on wide screens.
        val sidePadding = maxOf((boxScope.maxWidth - listContentMaxWidth) / 2, 0.dp) + horizontalPadding
        // Side padding goes on both start and end, with 12dp above the first item and 8dp below
        // the last.
        val padding = PaddingValues(sidePadding, 12.dp, sidePadding, 8.dp)
        // spacedBy puts 8dp between adjacent items only, not before the first or after the last.
        val verticalArrangement = Arrangement.spacedBy(8.dp)

        // remember compares the listed keys with equals on each recomposition. focusRequester,
        // sheetState, commentFocusRequester, detailGuide, onEdit, userFollowingStatus and
        // replyTargetId are not keys, so the builder keeps the instances it captured when it was
        // last created.
        val content: LazyListScope.() -> Unit = remember(
            replyTarget,
            onReply,
            onUserClick,
            postId,
            focusManager,
            keyboard,
            context,
            isOwner,
            onReport,
            scope,
            webView,
            pendingScrollKey,
            pendingScrollTrigger,
            scrollRequested,
            collapsedSet,
            onDeleted,
            detail,
            loading,
            onSelect,
            selectedFilter,
            collapsedIds,
            collapsedGroups,
            error,
            deleting,
            expandedAttachments,
            commentText,
            commentImageUri,
            commenting,
            reactions,
            onChange,
            hasReacted,
            reactionCounts,
            reacting
        ) {
            // Arguments are positional and in a different order from this class's constructor.
            // Many share a type, so a swap here compiles and only misroutes state at runtime. The
            // result is used directly as the LazyListScope content.
            ListContentBuilder(
                onUserClick,
                postId,
                focusManager,
                keyboard,
                replyTarget,
                context,
                isOwner,
                onReport,
                scope,
                webView,
                pendingScrollKey,
                pendingScrollTrigger,
                scrollRequested,
                collapsedSet,
                onDeleted,
                detail,
                loading,
                onReply,
                focusRequester,
                sheetState,
                onSelect,
                selectedFilter,
                collapsedIds,
                collapsedGroups,
                error,
                deleting,
                expandedAttachments,
                commentText,
                commentImageUri,
                commentFocusRequester,
                detailGuide,
                commenting,
                reactions,
                onChange,
                onEdit,
                reactionCounts,
                userFollowingStatus,
                replyTargetId,
                hasReacted,
                reacting
            )
        }
        // contentPadding pads the content rather than the list, so items scroll through the
        // padding area instead of being clipped at it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = padding,
            verticalArrangement = verticalArrangement,
            content = content
        )
    }
}

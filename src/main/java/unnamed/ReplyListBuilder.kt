/*
 * Fills the post-detail LazyColumn from shared Compose state, in a fixed order: the post, the
 * replies title, an optional permissions error, either a reply error or an empty placeholder, one
 * row per reply, an optional load-more item, and a bottom item. Every single item has a constant
 * string key, so Compose keeps item identity and scroll position across recompositions. The
 * content classes read the same MutableState objects, so their changes rebuild this list on the
 * next pass.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

// Content of the post detail LazyColumn: the post, the replies header, errors, the replies and paging.
class ReplyListBuilder(
    @JvmField val postDetail: (String) -> Unit,
    @JvmField val blockRules: String,
    @JvmField val state: FocusManager,
    @JvmField val field: SoftwareKeyboardController,
    @JvmField val isChecking: MutableState<String>,
    @JvmField val dataList: Context,
    @JvmField val nowStr: Boolean,
    @JvmField val onReplyAdd: () -> Unit,
    @JvmField val noticeMessage: CoroutineScope,
    @JvmField val archiveProgressState: MutableState<Boolean>,
    @JvmField val contentPadding: WindowInsets,
    @JvmField val mToolbar: Density,
    @JvmField val kvIsChecking: MutableState<Boolean>,
    @JvmField val anyItemAsParent: Function5<*, *, *, *, *, *>,
    @JvmField val dataMgr: (String) -> Unit,
    @JvmField val readyToPublish: MutableState<Boolean>,
    @JvmField val defaultProgressState: MutableState<PostPermissions?>,
    @JvmField val record: (String) -> Unit,
    @JvmField val prescription: FocusRequester,
    @JvmField val defaultInstanceFor: MutableState<String>,
    @JvmField val event: (String) -> Unit,
    @JvmField val isMount: MutableState<Boolean>,
    @JvmField val isCheck: MutableState<String?>,
    @JvmField val isFinding: MutableState<Boolean>,
    @JvmField val isChange: MutableState<List<Any>>,
    @JvmField val isClickable: MutableState<Boolean>,
    @JvmField val isLogged: MutableIntState,
    @JvmField val isResult5: MutableState<Boolean>,
    @JvmField val dataNow: MutableState<Boolean>,
    @JvmField val errorState: MutableState<String?>,
    @JvmField val retManager: MutableState<Boolean>,
    @JvmField val varClass: MutableState<String>,
    @JvmField val replyListState: MutableState<*>,
    @JvmField val onReplyItemClick: Function1<*, *>,
    @JvmField val onReplyItemAction: Function1<*, *>,
    @JvmField val replyExtras: Map<*, *>,
    @JvmField val replyMenuState: MutableState<*>,
    @JvmField val replyEditState: MutableState<*>,
    @JvmField val replyTargetState: MutableState<*>,
    @JvmField val loadMoreState: MutableState<*>
) : Function1<LazyListScope, Unit> {

    // Runs each time the LazyColumn content is rebuilt. The items are added in call order, which
    // is also their order on screen.
    override fun invoke(lazy: LazyListScope) {
        // The post item comes first and always appears. It receives the callbacks and state for
        // editing, focus and the keyboard.
        lazy.item(
            key = "__post__",
            content = composableLambdaInstance(
                -1091803393, true,
                PostItemContent(
                    postDetail, blockRules, state, field, isChecking, dataList, nowStr,
                    onReplyAdd, noticeMessage, archiveProgressState, contentPadding,
                    mToolbar, kvIsChecking, anyItemAsParent, dataMgr, readyToPublish,
                    defaultProgressState, record, prescription, defaultInstanceFor, event
                )
            )
        )
        // The replies title always appears, even while no replies have loaded.
        lazy.item(
            key = "__replies_title__",
            content = composableLambdaInstance(
                -1061666826, true,
                ReplyHeaderContent(
                    isMount, isCheck, isFinding, noticeMessage, blockRules,
                    isChange, isClickable, isLogged, isResult5, dataNow, isChecking
                )
            )
        )
        // Permissions failed to load and none are available yet.
        if (errorState.value != null && defaultProgressState.value == null) {
            // This item gets a retry state and the error text, so the user can see and retry a
            // failed permissions load.
            lazy.item(
                key = "__perms_error__",
                content = composableLambdaInstance(
                    -1533398246, true,
                    StateItemContent(noticeMessage, defaultProgressState, retManager, errorState, 5)
                )
            )
        }
        // The reply error is read once here, so the error or empty choice below and the load-more
        // check agree within one pass.
        val str = isCheck.value
        // A reply error wins over the empty placeholder. For example, if isCheck holds a message
        // and the list is empty, only the error item is shown.
        if (str != null) {
            lazy.item(
                key = "__reply_error__",
                content = composableLambdaInstance(
                    -232558255, true,
                    ReplyHeaderContent(
                        str, varClass, isCheck, isMount, noticeMessage, blockRules,
                        isChange, isClickable, isLogged, isResult5, dataNow
                    )
                )
            )
        } else if (isChange.value.isEmpty()) {
            // The empty placeholder is only shown when there is no reply error and the list is
            // empty. It is wired to onReplyAdd and the focus and keyboard objects, so it can start
            // a new reply.
            lazy.item(
                key = "__reply_empty__",
                content = composableLambdaInstance(
                    605260538, true,
                    EmptyRepliesContent(
                        nowStr, dataList, onReplyAdd, noticeMessage, contentPadding, mToolbar,
                        state, field, kvIsChecking, isChecking, prescription
                    )
                )
            )
        }
        // The rows come from the same list snapshot that the empty check looked at. They are still
        // added when a reply error is showing, so the rows loaded earlier stay visible under the
        // error.
        val replies = isChange.value
        val keySelector = KeySelector(14)
        // The number of rows equals the list size. Keys and content types are derived per index
        // from this same list, which keeps each row's identity tied to its reply rather than to
        // its position.
        lazy.items(
            replies.size,
            IndexedKey(9, keySelector, replies),
            IndexedContentType(replies, 28),
            composableLambdaInstance(
                802480018, true,
                ReplyRowContent(
                    replies, replyListState, isChecking, dataList, nowStr, onReplyAdd,
                    archiveProgressState, noticeMessage, contentPadding, mToolbar, state, field,
                    kvIsChecking, isChange, onReplyItemClick, onReplyItemAction, record,
                    replyExtras, prescription, replyMenuState, replyEditState, replyTargetState
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        // Paging is offered only while isResult5 is true and there is no reply error. For example,
        // if more pages exist but isCheck is set, no load-more item appears.
        if (isResult5.value && str == null) {
            lazy.item(
                key = "__reply_more__",
                content = composableLambdaInstance(
                    -874872430, true,
                    LoadMoreContent(
                        noticeMessage, isLogged, isResult5, loadMoreState, isFinding,
                        isMount, isChange, isClickable, blockRules
                    )
                )
            )
        }
        // The bottom item closes every list, including an empty or failed one.
        lazy.item(
            key = "__bottom__",
            content = ReplyListItems.bottom
        )
    }
}

/*
 * Sends one review decision through communityCall and reflects the outcome in Compose state. On
 * ApiSuccess the reply is removed from reviewItems, the pending-count callback runs, onApproved
 * runs only for approvals, and a toast confirms the result; an ApiError goes to handleForbidden.
 * The class lets the same call be passed as a suspend (CoroutineScope) -> Unit body; neither the
 * scope nor the continuation argument affects it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 提交审核结果（通过/拒绝）：成功时从列表移除该条并提示，失败交给错误处理，最后结束加载状态 */
@Suppress("UNCHECKED_CAST")
suspend fun reviewActionCoroutine(item: ReviewReplies, approve: Boolean, token: String, onPendingCountChanged: () -> Unit, onApproved: () -> Unit, context: Context, reviewItems: MutableState<List<ReviewReplies>>, onShowLoginDialog: () -> Unit, reviewLoading: MutableState<Boolean>) {
            val itemId = item.id
            val result = communityCall(ReviewReplyRequest(approve, token, itemId, null))
            when (result) {
                is ApiSuccess<*> -> {
                    // A new filtered list is assigned, so observers of the State see the change.
                    // Every entry with that id is removed, duplicates included.
                    reviewItems.value = reviewItems.value.filterNot { it.id.equals(item.id) }
                    onPendingCountChanged()
                    if (approve) onApproved()
                    AppHelper.showToast(context, context.getString(if (approve) R.string.community_review_approved else R.string.community_review_rejected_done), false)
                }
                is ApiError -> handleForbidden(context, onShowLoginDialog, result)
            }
            // The loading flag is cleared after either branch. An exception thrown by
            // communityCall skips this line and leaves the flag unchanged.
            reviewLoading.value = false
}

/**
 * [reviewActionCoroutine] as the coroutine Java launches (LaunchOnceAction's reply kind), its
 * arguments in the same order.
 */
class ReviewActionCoroutine(
    private val item: ReviewReplies,
    private val approve: Boolean,
    private val token: String,
    private val onPendingCountChanged: () -> Unit,
    private val onApproved: () -> Unit,
    private val context: Context,
    private val reviewItems: MutableState<List<ReviewReplies>>,
    private val onShowLoginDialog: () -> Unit,
    private val reviewLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the body runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        reviewActionCoroutine(item, approve, token, onPendingCountChanged, onApproved, context, reviewItems, onShowLoginDialog, reviewLoading)
}

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The review decision on a reply in the review queue, as [ReviewActionTask] is for a post (LaunchOnceAction's reply
 * kind launches it): the server takes it through [ReviewReplyRequest], the reply leaves [replies], then the callbacks
 * and a toast; a refusal goes through [handleForbidden]. [loading] is cleared either way.
 */
class ReviewActionCoroutine(
    private val reply: ReviewReplies,
    private val approved: Boolean,
    private val reason: String,
    private val onReviewSubmitted: () -> Unit,
    private val onResolved: () -> Unit,
    private val context: Context,
    private val replies: MutableState<List<ReviewReplies>>,
    private val error: () -> Unit,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val res = communityCall(ReviewReplyRequest(approved, reason, reply.id, null))) {
            is ApiSuccess<*> -> {
                replies.value = replies.value.filter { it.id != reply.id }
                onReviewSubmitted()
                if (approved) onResolved()
                val msg = context.getString(
                    if (approved) R.string.community_review_approved
                    else R.string.community_review_rejected_done
                )
                AppHelper.showToast(context, msg, false)
            }
            is ApiError -> handleForbidden(context, error, res)
        }
        loading.value = false
    }
}

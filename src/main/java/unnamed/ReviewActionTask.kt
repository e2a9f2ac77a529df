/*
 * Submits one moderation decision for a post through communityCall. On success it removes that
 * post from the shown list, calls onReviewSubmitted (and onResolved only when approved) and toasts
 * an approved or rejected message. An ApiError goes to handleForbidden together with the error
 * callback. The loading flag is cleared after either outcome.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R

class ReviewActionTask(
    private val postId: Post,
    private val approved: Boolean,
    private val reason: String,
    private val onReviewSubmitted: () -> Unit,
    private val onResolved: () -> Unit,
    private val context: Context,
    private val posts: MutableState<List<Post>>,
    private val error: () -> Unit,
    private val loading: MutableState<Boolean>
) {
    suspend fun run() {
        when (val res = communityCall(ReviewSubmitter(approved, reason, postId.postId, null))) {
            is ApiSuccess<*> -> {
                posts.value = posts.value.filter { it.postId != postId.postId }
                onReviewSubmitted()
                if (approved) onResolved()
                val msg = context.getString(
                    if (approved) R.string.community_review_approved
                    else R.string.community_review_rejected_done
                )
                AppHelper.showToast(context, msg, false)
            }
            is ApiError -> {
                handleForbidden(context, error, res)
            }
        }
        loading.value = false
    }
}

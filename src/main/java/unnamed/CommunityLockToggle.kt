/*
 * Sends a LockPostRequest for the post id of reason, then shows a toast for the result and, on
 * success, pushes the new lock state to the handler's item.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import com.shell.guard.R
import kotlinx.coroutines.withContext

class CommunityLockToggle(
    val reason: Post,
    val post: String,
    val context: Context,
    val handler: CommunityActions,
) {
    suspend fun toggle() {
        val id = reason.postId
        val cb = communityCall(LockPostRequest(post, id, null))
        if (cb is ApiSuccess<*>) {
            // The returned Boolean picks the message: true means locked, false unlocked.
            ToastUtils.showToast(
                context,
                context.getString(if (cb.data as Boolean) R.string.community_locked_ok else R.string.community_unlocked_ok),
                false,
            )
            handler.updateItem(id, CategoryLoadingSetter(cb.data as Boolean, 2))
        } else if (cb is ApiError) {
            ToastUtils.showToast(context, cb.message, false)
        } else {
            // Results that are neither ApiSuccess nor ApiError throw.
            throw AppException()
        }
    }
}

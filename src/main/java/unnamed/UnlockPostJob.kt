/*
 * Sends a lock request for the view model's post and acts on the returned boolean. It shows a
 * toast with the locked or unlocked message and writes the new state into that post through
 * updateItem; an ApiError shows its message instead.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import com.shell.guard.R
import okhttp3.MediaType
import kotlinx.coroutines.withContext

/**
 * 提交锁定/解锁请求；成功时按返回的锁定状态提示并更新该帖，失败时提示错误信息。
 */
public class UnlockPostJob (
    private val viewModel: Comment,
    private val context: Context,
    private val  repository: CommunityActions
) {
    public suspend fun run() {
        val postId: String = viewModel.postId
        val result = communityCall(LockPostRequest("", postId, null))
        if (result is ApiSuccess<*>) {
            val locked: Boolean = (result.value as Boolean)
            ToastUtils.showToast(
                context,
                context.getString(if (locked) R.string.community_locked_ok else R.string.community_unlocked_ok),
                false)
            val booleanValue: Boolean  = (result.value as Boolean)
            // The post is updated from the flag the server returned, not from the state it had
            // before the request.
            repository.updateItem(postId, CategoryLoadingSetter((booleanValue), 2))
        } else {
            // Any result other than ApiSuccess or ApiError is raised as AppException.
            if (result !is ApiError) {
                throw AppException()
            }
            ToastUtils.showToast(context, result.message,false)
        }
    }
}

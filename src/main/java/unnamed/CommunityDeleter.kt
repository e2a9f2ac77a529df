/*
 * Deletes a post through CommunityApi.deletePost on the IO dispatcher and then handles the
 * ApiSuccess or ApiError result on the calling coroutine's context, where the toast and state
 * writes run. Success shows a short toast and calls onDeleted without touching loadingState. Error
 * clears loadingState and shows the API message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ============================================================
// 在 IO 线程删除帖子: 成功时提示并回调 onDeleted,
// 失败时结束加载并提示错误信息.
// ============================================================
class CommunityDeleter(
    @JvmField val post: Post,
    @JvmField val token: String,
    @JvmField val context: Context,
    @JvmField val onDeleted: () -> Unit,
    @JvmField val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = CommunityApi.JSON_MEDIA_TYPE
        // The network call runs inside withContext(Dispatchers.IO), so only the deletion leaves
        // the caller's thread and the when branches run back on it.
        when (val result = withContext(Dispatchers.IO) { CommunityApi.deletePost(post.postId) }) {
            is ApiSuccess<*> -> {
                AppHelper.showToast(context, context.getString(R.string.community_deleted), longDuration = false)
                onDeleted()
            }
            is ApiError -> {
                // Only the error path clears the flag; on success the flag stays as it is after
                // onDeleted runs.
                loadingState.value = false
                AppHelper.showToast(context, result.message, longDuration = false)
            }
        }
    }

}

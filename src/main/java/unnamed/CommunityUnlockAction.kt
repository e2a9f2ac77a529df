/*
 * Sends a lock request for the post through communityCall, then toasts the outcome and mirrors the
 * returned lock flag into infoState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程切换帖子的锁定状态：成功 toast 并同步 state（copy 出新
 * [Post]）；失败 toast 原因。
 */
internal suspend fun communityUnlockAction(
    info: Post,
    communityId: String,
    context: Context,
    infoState: MutableState<Post?>,
) {
    @Suppress("UNCHECKED_CAST")
    val lockTask = LockPostRequest(communityId, info.postId, null)
    // The success value is read as the new lock flag: true shows the locked message and false the
    // unlocked one.
    when (val r = communityCall(lockTask)) {
        is ApiSuccess<*> -> {
            AppHelper.showToast(
                context,
                context.getString(
                    if (r.value as Boolean) R.string.community_locked_ok
                    else R.string.community_unlocked_ok
                ),
                false
            )
            // If infoState became null it stays null. Otherwise a copy with only locked changed
            // replaces it, so Compose sees a new value.
            val current = infoState.value
            infoState.value = current?.copy(locked = r.value as Boolean)
        }
        is ApiError -> AppHelper.showToast(context, r.message, false)
    }
}

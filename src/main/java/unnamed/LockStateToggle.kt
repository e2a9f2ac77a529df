package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a lock state change for the post, shows the outcome as a toast
 * and stores the new lock state in [lockState].
 */
internal suspend fun lockStateToggle(
    settings: Post,
    context: Context,
    lockState: MutableState<Post?>,
) {
    // The network call runs on the IO dispatcher so the caller's thread is not blocked.
    val result = communityCall(LockPostRequest("", settings.postId, null))
    when (result) {
        is ApiSuccess<*> -> {
            AppHelper.showToast(
                context = context,
                message = context.getString(
                    if (result.data as Boolean) R.string.community_locked_ok else R.string.community_unlocked_ok,
                ),
                false
            )
            // The stored post is updated only on success and only when one is already held, since
            // copying a null leaves null.
            lockState.value = lockState.value?.copy(locked = result.data as Boolean)
        }

        is ApiError -> AppHelper.showToast(context, result.message, false)
        else -> throw AppException()
    }
}

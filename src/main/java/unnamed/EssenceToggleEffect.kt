/*
 * Asks the community API to change the post's essence flag; on success it toasts the on or off
 * message and copies the returned flag into postState, and on error it only toasts the message.
 */
package unnamed

import com.shell.guard.R
import kotlinx.coroutines.Dispatchers

suspend fun essenceToggleEffect(p: Post, context: android.content.Context, postState: androidx.compose.runtime.MutableState<Post?>) {
    val res = communityCall(EssenceRequest(p.postId, null))
    when (res) {
        is ApiSuccess<*> -> {
            val now = res.data as Boolean
            AppHelper.showToast(context, context.getString(if (now) R.string.community_essence_on_ok else R.string.community_essence_off_ok), false)
            postState.value = postState.value?.copy(essence = now)
        }
        is ApiResult.Error -> AppHelper.showToast(context, res.message, false)
    }
}

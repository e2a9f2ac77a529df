package unnamed

import com.shell.guard.R

/**
 * The post detail's hot toggle (ResetAndLaunchAction mode 1, between pin and essence as the post
 * action sheet orders them): the twin of essenceToggleEffect over the hot endpoint.
 */
suspend fun hotToggleEffect(p: Post, context: android.content.Context, postState: androidx.compose.runtime.MutableState<Post?>) {
    val res = communityCall(PostHotFetch(p.postId, null))
    when (res) {
        is ApiSuccess<*> -> {
            val now = res.data as Boolean
            AppHelper.showToast(context, context.getString(if (now) R.string.community_hot_on_ok else R.string.community_hot_off_ok), false)
            // The server's returned value is used; a null post stays null.
            postState.value = postState.value?.copy(hot = now)
        }
        is ApiResult.Error -> AppHelper.showToast(context, res.message, false)
    }
}

/*
 * Sends a pin request for the post on the IO dispatcher, reads the server's "pinned" flag, shows a
 * toast for the outcome and updates the held post.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pinToggleCoroutine(post: Post, ctx: Context, postState: MutableState<Post?>) {
    // optBoolean returns false when the field is missing, so such a reply reads as unpinned.
    when (val result = withContext(Dispatchers.IO) { CommunityApi.postJson("/community/posts/" + CommunityApi.urlEncode(post.postId) + "/pin", org.json.JSONObject()) { ApiSuccess(it.optBoolean("pinned")) } }) {
        is ApiSuccess<*> -> {
            val result = result.value as Boolean
            AppHelper.showToast(
                ctx,
                if (result) ctx.getString(R.string.community_pinned_ok) else ctx.getString(R.string.community_unpinned_ok),
                false,
            )
            // The state takes the server's value rather than flipping the old flag, and a null
            // state stays null.
            postState.value = postState.value?.copy(pinned = result)
        }
        is ApiError -> {
            AppHelper.showToast(ctx, result.message, false)
        }
    }
}

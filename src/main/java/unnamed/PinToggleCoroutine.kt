package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pinToggleCoroutine(post: Post, ctx: Context, postState: MutableState<Post?>) {
    // The action returns the new pinned flag rather than the requested one.
    when (val result = withContext(Dispatchers.IO, PinPostAction(post.postId, null))) {
        is ApiSuccess<*> -> {
            val result = result.value
            AppHelper.showToast(
                ctx,
                if (result) ctx.getString(R.string.community_pinned_ok) else ctx.getString(R.string.community_unpinned_ok),
                false,
            )
            // Updates only the post still in state; if it was cleared to null it stays null.
            postState.value = postState.value?.copy(essence = result)
        }
        is ApiError -> {
            AppHelper.showToast(ctx, result.message, false)
        }
    }
}

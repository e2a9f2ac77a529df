/*
 * Toggles a post's pin and shows a toast. On success the returned Boolean picks the pinned or
 * unpinned message and setKeyword(null) is called on the view model. On error the toast shows the
 * error message.
 */
package unnamed

import android.content.Context
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.togglePinToast(
    topic: Post,
    ctx: Context,
    viewModel: CommentViewModel,
) {
    val k = CommunityApi.togglePin(topic.postId)
    when (k) {
        is ApiSuccess<*> -> {
            val msg = ctx.getString(
                if (k.data as Boolean)
                    R.string.community_pinned_ok
                else
                    R.string.community_unpinned_ok
            )
            AppHelper.showToast(ctx, msg, false)
            viewModel.setKeyword(null)
        }
        is ApiError -> AppHelper.showToast(ctx, k.message, false)
    }
}

/*
 * Sends a hot request for one post through communityCall, then reports the returned Boolean in a
 * toast and writes it into that post in the view model; an ApiError only shows its message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import androidx.compose.runtime.State
import com.shell.guard.R
import kotlinx.coroutines.withContext
import unnamed.ToastUtils.showToast

/**
 * Sets a post's hot status via the API, shows the result as a toast and updates state.
 */
class HotFilterToggleAction(
    private val post: Post,
    private val context: Context,
    private val viewModel: CommentViewModel,
    private val hotState: State<CommunityUi>
) {
    suspend operator fun invoke() {
        val result = communityCall(PostHotFetch(post.postId, null))
        when (result) {
            is ApiSuccess<*> -> {
                showToast(
                    context,
                    context.getString(
                        if (result.value as Boolean) R.string.community_hot_on_ok
                        else R.string.community_hot_off_ok
                    ),
                    false
                )
                // The same Boolean picks the toast text and sets the copied post's hot field, so
                // the list item matches what the server returned.
                viewModel.updateItem(post.postId) { (it as Post).copy(hot = result.value as Boolean) }
                // The keyword is reset to null only while the UI is on the "hot" tab.
                if (hotState.value.tab == "hot") {
                    viewModel.setKeyword(null)
                }
            }
            is ApiError -> showToast(context, result.message, false)
        }
    }
}

package unnamed

import android.content.Context
import androidx.compose.runtime.State
import com.shell.guard.R
import unnamed.ToastUtils.showToast

/**
 * The feed's essence toggle (ClickActionLambda variant 1, after the hot toggle as the post action
 * sheet orders them): the twin of HotFilterToggleAction over the essence endpoint.
 */
class EssenceFilterToggleAction(
    private val post: Post,
    private val context: Context,
    private val viewModel: CommentViewModel,
    private val tabState: State<CommunityUi>
) {
    suspend operator fun invoke() {
        val result = communityCall(EssenceRequest(post.postId, null))
        when (result) {
            is ApiSuccess<*> -> {
                showToast(
                    context,
                    context.getString(
                        if (result.value as Boolean) R.string.community_essence_on_ok
                        else R.string.community_essence_off_ok
                    ),
                    false
                )
                viewModel.updateItem(post.postId) { (it as Post).copy(essence = result.value as Boolean) }
                // Only the essence tab filters on essence status, so only there is the list reloaded.
                if (tabState.value.tab == "essence") {
                    viewModel.setKeyword(null)
                }
            }
            is ApiError -> showToast(context, result.message, false)
        }
    }
}

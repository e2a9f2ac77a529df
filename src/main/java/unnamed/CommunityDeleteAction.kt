/*
 * Deletes a community comment through communityCall. On success it adjusts the comment count and
 * the post's reply count and shows a toast; on an error it puts back the items list it was given
 * and shows the error message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommunityDeleteAction(
    private val model: Comment,
    private val context: Context,
    private val items: List<Any?>,
    private val countState: MutableState<Long>,
    private val postState: MutableState<Post?>,
    private val itemsState: MutableState<List<Any?>>,
) {
    suspend fun execute() {
        val parentId = model.parentId
        val result = communityCall(ReplyIdLoader(model.id, null))
        when (result) {
            is ApiSuccess<*> -> {
                if (parentId.isBlank()) {
                    countState.value = (countState.value - 1).coerceAtLeast(0L)
                }
                // A top-level comment (blank parentId) takes its replies with it: with replyCount
                // 3 the post loses 4 replies, while a reply removes only 1; both counts are
                // clamped at zero.
                val removedReplies = 1 + if (parentId.isBlank()) model.replyCount else 0
                postState.value =
                    postState.value?.let {
                        it.copy(
                            replyCount = (it.replyCount - removedReplies).coerceAtLeast(0),
                        )
                    }
                AppHelper.showToast(
                    context,
                    context.getString(R.string.community_deleted),
                    false,
                )
            }
            is ApiError -> {
                // Restore the list as it was before the delete
                itemsState.value = items
                AppHelper.showToast(context, result.message, false)
            }
        }
    }
}

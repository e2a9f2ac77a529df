/*
 * Deletes a comment by id on the IO dispatcher. On success it removes the comment from the shown
 * list, and on an ApiError it shows the error message as a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAndToastCoroutine(comment: Comment2, context: Context, comments: MutableState<List<Comment2>>) {
    CommunityApi.JSON_MEDIA_TYPE
    val id = comment.id
    when (val result = withContext(Dispatchers.IO) { DeleteCommentAction(id).invoke(this) }) {
        is ApiSuccess<*> -> {
            removeReply(comments, comment)
        }
        is ApiError -> {
            AppHelper.showToast(context, result.message, false)
        }
    }
}

/** Takes the deleted [comment] out of the shown list. */
private fun removeReply(comments: MutableState<List<Comment2>>, comment: Comment2) {
    // Matching is by id, so every entry that shares the deleted id is removed.
    comments.value = comments.value.filterNot { it.id == comment.id }
}

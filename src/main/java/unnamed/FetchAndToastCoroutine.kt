package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAndToastCoroutine(comment: CommentItem, context: Context, comments: MutableState<List<CommentItem>>) {
    // Read for its side effect only; the value is unused.
    CommentRepo.mediaType
    val id = comment.id
    // The delete runs on the IO dispatcher; the list is changed or a toast shown after returning
    // from it.
    when (val result = withContext(Dispatchers.IO) { deleteCommentTask(id) }) {
        is ApiSuccess<*> -> {
            removeReply(comments, comment)
        }
        is ApiError -> {
            toastMessage(context, result.message, false)
        }
    }
}

/*
 * Sends one like request for a comment and patches that comment in resultState, which is cast to a
 * comment list, on both outcomes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

/**
 * Sends the request for a comment, updates its state and shows the error message on failure.
 */
internal class LoadAndToastJob(
    private val comment: Comment,
    private val context: Context,
    private val resultState: MutableState<Any?>
) {
    suspend fun run() {
                    val reply = comment.id
                // On success, only liked and likeCount are copied from the payload into the list
                // entry. On error, the entry is reset to the comment object this job was created
                // with.
                when (val result = communityCall(ReplyLikeRequest(reply, null))) {
                        is ApiSuccess<*> -> {
                            (resultState as MutableState<List<Comment>>).updateComment(comment) { (result.value as ResultPayload).let { r -> it.copy(liked = r.liked, likeCount = r.likeCount) } }
                        }
                        is ApiError -> {
                            (resultState as MutableState<List<Comment>>).updateComment(comment) { comment }
                            // The API error's message is shown as a toast.
                            val msg = result.message
                            AppHelper.showToast(context, msg, false)
                        }
                }
    }
}

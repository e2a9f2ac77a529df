/*
 * Sends a like request for one comment on the IO dispatcher and writes the result into a comment
 * list held in Compose state. On success the server's liked flag and count replace the row's
 * values; on error the row falls back to the values the item carried, and the message is shown as
 * a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun fetchState(
    item: Comment2,
    context: Context,
    likeState: MutableState<Any>
) {
    when (val result = withContext(Dispatchers.IO) { communityCall(CommentLikeRequest(item.id, null)) }) {
        is ApiSuccess<*> -> {
            val response = result.data as ResultPayload
            updateItemSelection(likeState, item.id, response.liked, response.likeCount)
        }
        is ApiError -> {
            updateItemSelection(likeState, item.id, item.liked, item.likeCount)
            AppHelper.showToast(context, result.message, false)
        }
    }
}

/** Sets the like state of comment [id] in the comment list [state] holds ([Comment2] rows). */
internal fun updateItemSelection(state: MutableState<*>, id: String, liked: Boolean, likeCount: Long) {
    @Suppress("UNCHECKED_CAST") val comments = state as MutableState<List<Comment2>>
    // Builds a new list so the state records a change; every row with a matching id is updated,
    // and an unknown id leaves the content unchanged.
    comments.value = comments.value.map { if (it.id == id) it.copy(liked = liked, likeCount = likeCount) else it }
}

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
    // The lookup runs on the IO dispatcher; the state update and toast run back on the caller's
    // context.
    when (val result = withContext(Dispatchers.IO) { songEntity(item.id) }) {
        is AppResponse<*> -> {
            val response = result.data as CommentLikeRequest
            updateItemSelection(likeState, item.id, response.liked, response.likeCount)
        }
        is AppResult -> {
            // On failure the item's own liked and likeCount values are restored, so the UI falls
            // back to what it showed before.
            updateItemSelection(likeState, item.id, item.liked, item.likeCount)
            AppHelper.showToast(context, result.message, false)
        }
    }
}

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun refreshItemState(item: Comment, context: Context, itemsState: MutableState<List<Comment>>) {
    val pid = item.postId
    // On success only the liked flag and likeCount change; every other field of matching items is
    // kept.
    when (val result = communityCall(PostLikeFunction(pid, null))) {
        is ApiSuccess<*> -> {
            val like = result.value as ResultPayload
            itemsState.value = itemsState.value.map {
                if (it.postId == pid) it.copy(liked = like.liked, likeCount = like.likeCount)
                else it
            }
        }
        is ApiError -> {
            itemsState.value = itemsState.value.map {
                // On failure, items sharing the postId are reset to the item that was passed in,
                // undoing any interim change.
                if (it.postId == pid) item else it
            }
            AppHelper.showToast(context, result.message, false)
        }
    }
}

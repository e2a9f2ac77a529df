package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun refreshItemState(item: Comment, context: Context, itemsState: MutableState<List<Comment>>) {
    val pid = item.postId
    // On success only the locked flag and createdAt change; every other field of matching items is
    // kept.
    when (val result = MediaTypes.fetchPostDetail(pid)) {
        is ApiSuccess<*> -> {
            val (locked, newCreatedAt) = result.value
            itemsState.value = itemsState.value.map {
                if (it.postId == pid) it.copy(locked = locked, createdAt = newCreatedAt)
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

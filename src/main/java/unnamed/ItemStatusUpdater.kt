/*
 * Sends a like request for one comment and rewrites the list state to match the outcome. On
 * success, the matching item takes the like count and liked flag from the server. On error, it
 * takes back the values the passed-in item held, and the error message is shown as a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateItemStatus(
    targetItem: Comment2,
    context: Context,
    itemsState: MutableState<List<Comment2>>
) {
    when (val result = communityCall(CommentLikeRequest(targetItem.id, null))) {
        is ApiSuccess<*> -> itemsState.value = itemsState.value.map {
            if (it.id == targetItem.id) {
                it.copy(likeCount = (result.value as ResultPayload).likeCount, liked = (result.value as ResultPayload).liked)
            } else {
                it
            }
        }
        is ApiError -> {
            // targetItem still holds the values from before the request, so any change made to
            // this entry since then is undone.
            itemsState.value = itemsState.value.map {
                if (it.id == targetItem.id) {
                    it.copy(
                        liked = targetItem.liked,
                        likeCount = targetItem.likeCount
                    )
                } else {
                    it
                }
            }
            AppHelper.showToast(context, result.message, false)
        }
    }
}

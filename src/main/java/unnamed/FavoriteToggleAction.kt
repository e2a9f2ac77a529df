/*
 * Sends a like request for one post and rewrites the shared post list with the result. On success,
 * the server's liked state and like count are copied into the matching post. On failure, the post
 * is restored to the copy captured at construction and a toast shows the error.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class FavoriteToggleAction(
    private val item: Post,
    private val context: Context,
    private val itemsState: MutableState<List<Post>>
) {
    suspend fun run() {
            val result = communityCall(PostLikeFunction(item.postId, null))
            // The snapshot is taken after the call returns, so the list reflects any change made
            // while the request was pending.
            val current = itemsState.value
        when (result) {
            is ApiSuccess<*> -> {
                val payload = result.value as ResultPayload
                itemsState.value = current.map { post ->
            if (post.postId == item.postId) {
                            post.copy(liked = payload.liked, likeCount = payload.likeCount)
                    } else {
                            post
                    }
                }
            }
            is ApiError -> {
                // Restore the original post and show the error
                itemsState.value = current.map { post ->
            if (post.postId == item.postId) {
                        // item is the post as it was when the action was built, which undoes any
                        // change shown in the meantime.
                        item
        } else {
                        post
                    }
                }
                ToastUtils.showToast(context, result.message, false)
            }
        }
    }
}

/*
 * Sends a like request for a comment and applies the server's like count and liked state to the
 * matching item in comments and through updateCommentStats. On an API error it puts back the
 * post's own values and shows the error message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun refreshItemsState(
    post: Comment2,
    updateCommentStats: (String, Boolean?, Long?) -> Unit,
    context: Context,
    comments: MutableState<List<Comment2>>
) {
    val result = communityCall(CommentLikeRequest(post.id, null))
    when (result) {
        is ApiSuccess<*> -> {
            // Only the comment with the same id is replaced; every other item is kept as the same
            // instance.
            comments.value = comments.value.map {
                if (it.id == post.id) {
                    val item = result.value as ResultPayload
                    Comment2.`copy$default`(it, item.likeCount, item.liked, 0, null, 522751)
                } else {
                    it
                }
            }
            updateCommentStats(post.id, (result.value as ResultPayload).liked, (result.value as ResultPayload).likeCount)
        }
        is ApiError -> {
            comments.value = comments.value.map {
                if (it.id == post.id) {
                    // This writes back the liked state and count held by the post argument, so the
                    // list matches what was passed in.
                    Comment2.`copy$default`(it, post.likeCount, post.liked, 0, null, 522751)
                } else {
                    it
                }
            }
            updateCommentStats(post.id, post.liked, post.likeCount)
            AppHelper.showToast(context, result.message, false)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

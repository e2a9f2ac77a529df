package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun FavoriteToggleJob(
    post: Post,
    fallback: Post,
    context: Context,
    vipState: MutableState<Post?>,
) {
    // Only liked and likeCount are merged from the like request's answer, and only into a non-null current
    // post; on error the whole post is replaced by fallback.
    when (val r = communityCall(PostLikeFunction(post.postId, null))) {
        is ApiSuccess<*> -> vipState.value = vipState.value?.copy(
            liked = (r.data as ResultPayload).liked,
            likeCount = (r.data as ResultPayload).likeCount
        )
        is ApiResult.Error -> {
            vipState.value = fallback
            ToastUtils.showToast(context, r.message, false)
        }
    }
}

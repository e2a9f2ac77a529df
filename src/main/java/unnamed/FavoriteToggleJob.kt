package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun FavoriteToggleJob(
    post: Post,
    fallback: Post,
    context: Context,
    vipState: MutableState<Post?>,
) {
    // Only vip and createdAt are merged from the fetched detail, and only into a non-null current
    // post; on error the whole post is replaced by fallback.
    when (val r = CommunityApi.fetchPostDetail(post.postId)) {
        is ApiSuccess<*> -> vipState.value = vipState.value?.copy(
            vip = r.data.vip,
            createdAt = r.data.createdAt
        )
        is ApiResult.Error -> {
            vipState.value = fallback
            ToastUtils.showToast(context, r.message, false)
        }
    }
}

/*
 * Sends an authenticated HTTP DELETE for one comment and maps the outcome to an ApiResult. The
 * value from ReplyApi.getAuthToken is used as the base URL, and a blank token stops the call
 * before any request. execute blocks the calling thread, and every exception becomes an error
 * through AuthApi.fromThrowable.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

// 删除云端评论
class DeleteCommentAction(private val commentId: String) : suspend (CoroutineScope) -> ApiResult<Unit> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Unit> {
        val base = ReplyApi.getAuthToken() ?: return ApiError("NO_CONFIG", "未配置登录服务器")
        val token = AuthStore.stateFlow.value.token
        if (token.isBlank()) return ApiError("UNAUTHORIZED", "请先登录")
        return runCatching {
            val req = Request.Builder()
                .url("${base.trimEnd('/')}/comments/${ReplyApi.encodeUrl(commentId)}")
                .header("Authorization", "Bearer $token")
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                .delete()
                .build()
            HttpClientHolder2.getClient().newCall(req).execute().use { resp ->
                val json = AuthApi.parseJsonResponse("登录服务器", resp)
                // Only an explicit ok=true counts as success; a missing key defaults to false and
                // goes to parseError.
                if (json.optBoolean("ok", false)) ApiSuccess(Unit)
                else ReplyApi.parseError(json)
            }
        }.getOrElse { AuthApi.fromThrowable(it) }
    }
}

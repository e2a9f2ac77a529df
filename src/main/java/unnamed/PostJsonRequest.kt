package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The POST sibling of [QuizPaperRequest]: posts [body] to [path] under the configured login server
 * with the stored bearer token and reads the reply with [JsonTypes.parseLoginResponse] and [parser].
 * Failures come back as [ApiError] values (no server, no token, or [AuthApi.fromThrowable]).
 * Runs blocking; callers run it on the IO dispatcher.
 */
class PostJsonRequest(
    @JvmField val path: String,
    @JvmField val body: JSONObject,
    @JvmField val parser: (JSONObject) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiResult<*> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<*> {
        val config = AppConfig.getConfig()
        val serverUrl = (if (config.isConfigured()) config.apiBaseUrl else null) ?: return ApiError("NO_CONFIG", "未配置登录服务器")
        val token = AuthStore.stateFlow.value.token
        if (token.isBlank()) return ApiError("UNAUTHORIZED", "请先登录")
        return try {
            val request = Request.Builder().url(serverUrl + path)
                .header("Authorization", "Bearer $token")
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                .post(body.toString().toRequestBody(JsonTypes.JSON_MEDIA_TYPE)).build()
            HttpClientHolder2.getClient().newCall(request).execute().use { JsonTypes.parseLoginResponse(it, parser) }
        } catch (e: Throwable) {
            AuthApi.fromThrowable(e)
        }
    }
}

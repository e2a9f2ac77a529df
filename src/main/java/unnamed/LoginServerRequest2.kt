/*
 * Sends one authenticated request to the login server and turns the JSON reply into ApiSuccess or
 * ApiError. Both guards return before any network work: NO_CONFIG when AuthApi.getStoredToken
 * gives null, UNAUTHORIZED for a blank token or a guest state.
 */
package unnamed

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LoginServerRequest2(
    private val baseUrl: String,
    private val method: String,
    private val body: JSONObject?
) {
    suspend operator fun invoke(): ApiResult<JSONObject> {
        val apiBaseUrl = AuthApi.getStoredToken()
        if (apiBaseUrl == null) return ApiError("NO_CONFIG", "未配置登录服务器")
        val authState = AuthStore.stateFlow.value
        if (authState.token.isBlank() || authState.isGuest) {
            return ApiError("UNAUTHORIZED", "请先登录账号")
        }
        return runCatching {
            val url = apiBaseUrl + baseUrl
            val requestBuilder = Request.Builder()
                .url(url)
                .header("Authorization", "Bearer ${authState.token}")
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
            // Method matching is exact: "POST" sends body, or an empty JSON object when body is
            // null, "DELETE" deletes, and anything else, including "post", sends GET.
            when (method) {
                "POST" -> requestBuilder.post((body ?: JSONObject()).toString().toRequestBody(AuthApi.jsonMediaType))
                "DELETE" -> requestBuilder.delete()
                else -> requestBuilder.get()
            }
            // execute blocks until the reply arrives and use closes the response; any throwable in
            // this block, parsing included, becomes a NETWORK error.
            HttpClientHolder2.getClient().newCall(requestBuilder.build()).execute().use { resp ->
                val json = AuthApi.parseJsonResponse("登录服务器", resp)
                // Success needs "ok" to be true; a missing field counts as false and falls back to
                // UNKNOWN and the default message.
                if (json.optBoolean("ok", false)) {
                    ApiSuccess(json)
                } else {
                    val errValue = json.optString("error", "UNKNOWN")
                    val messageValue = json.optString("message", "请求失败")
                    ApiError(errValue, messageValue)
                }
            }
        }.getOrElse { error ->
            ApiError("NETWORK", AuthApi.fromThrowable(error).message)
        }
    }
}

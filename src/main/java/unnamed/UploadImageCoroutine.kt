/*
 * Uploads raw image bytes to the community image endpoint with the stored bearer token and turns
 * the reply into an UploadedImage result or an error value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CoroutineScope.uploadImageCoroutine(fileBytes: ByteArray): Any? {
        // Configuration is checked before the token, so a missing base URL yields the no-config
        // error even when signed out.
        val baseUrl = CommunityApi.getBaseUrl()
            ?: return CommunityApi.noConfigError()
        val pair = AuthStore.stateFlow.value
        val token = pair.token
        if (token.isBlank()) {
            return CommunityApi.unauthorizedError()
        }
        return try {
            val request = Request.Builder()
                .url("$baseUrl/community/images")
                .header("Authorization", "Bearer $token")
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Corvell) Mobile")
                .post(fileBytes.toRequestBody("application/octet-stream".toMediaType()))
                .build()
            val response = HttpClientHolder2.getClient().newCall(request).execute()
            // use closes the response after parsing. imageId falls back to id and then to an empty
            // string, and bytes falls back to the uploaded size.
            response.use { resp ->
                CommunityApi.handleResponse(resp) { json ->
                    ApiSuccess(UploadedImage(json.optInt("width", 0), json.optInt("height", 0),
                        json.optString("imageId", json.optString("id", "")), json.optLong("bytes", fileBytes.size.toLong())))
                }
            }
        } catch (e: Throwable) {
            AuthApi.fromThrowable(e)
        }
    }

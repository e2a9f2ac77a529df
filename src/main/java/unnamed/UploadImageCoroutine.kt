package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun CoroutineScope.uploadImageCoroutine(fileBytes: ByteArray): Any? {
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
            response.use { resp ->
                CommunityApi.handleResponse(resp, ResponseMapper(fileBytes, 14))
            }
        } catch (e: Throwable) {
            AuthApi.fromThrowable(e)
        }
    }

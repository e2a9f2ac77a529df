/*
 * Fetches the community profile and stores either the success value in dataState or the error
 * message in errorState, then clears loadingState after either outcome.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ReloadJob(
    private val dataState: MutableState<CommunityProfile?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>) {
    suspend fun run() {
        val mediaType = CommunityApi.JSON_MEDIA_TYPE
        when (val k = CommunityApi.fetchProfile()) {
            is ApiSuccess<*> -> dataState.value = k.value as CommunityProfile
            is ApiError -> { val message = k.message; errorState.value = message }
        }
        loadingState.value = false
    }
}

/*
 * Fetches the community profile only when enabled and stores it in userState on success. An error
 * leaves the previous value in place.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend inline fun CoroutineScope.loadUserState(enabled: Boolean, userState: MutableState<CommunityProfile?>) {
    if (!enabled) return
    val k = CommunityApi.fetchProfile()
    when (k) {
        is ApiSuccess<*> -> userState.value = k.data as CommunityProfile
        is ApiError -> Unit
    }
}

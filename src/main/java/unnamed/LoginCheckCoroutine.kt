/*
 * Coroutine step that refreshes resultState with the community profile when logged in: a missing
 * token clears it, and an ApiError leaves the previous value in place.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class LoginCheckCoroutine(
    val loginState: State<Boolean>,
    val userState: State<AuthState>,
    val resultState: MutableState<CommunityProfile?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Logged out exits without touching resultState, unlike the missing-token case that sets
        // it to null.
        if (!this.loginState.value) {
            return
        }
        if (!this.userState.value.hasToken()) {
            this.resultState.value = null
            return
        }
        when (val result = CommunityApi.fetchProfile()) {
            is ApiSuccess<*> -> this.resultState.value = result.data as CommunityProfile
            is ApiError -> {}
        }
    }
}

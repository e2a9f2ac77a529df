package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one of the community requests (FetchMessagesCoroutine, FetchUserProfile, UserPostsFetch,
 * FollowUserRequest, ...: each a suspend block over a CoroutineScope) on the IO dispatcher and
 * returns its [ApiResult].
 */
suspend fun communityCall(request: Any): ApiResult<*> {
    @Suppress("UNCHECKED_CAST")
    return withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> Any?) as ApiResult<*>
}

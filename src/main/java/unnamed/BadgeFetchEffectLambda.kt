package unnamed

import androidx.compose.runtime.MutableState

/**
 * The effect body of the composable BadgeFetchEffect (BadgeFetchEffect.kt), as the class
 * RoomPresenceUpdater kind 1 launches for the user profile screen's retry (after the error is
 * cleared): fetches the user's profile as UserProfileComposables' load does; success fills
 * [profileState], an error sets its message again. In its own file: BadgeFetchEffect.kt (pending)
 * holds the composable.
 */
class BadgeFetchEffect(
    private val userId: String,
    private val profileState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (val r = communityCall(FetchUserProfile(userId, null))) {
            is ApiSuccess<*> -> profileState.value = r.data
            is ApiError -> errorState.value = r.message
        }
    }
}

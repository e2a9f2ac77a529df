/*
 * Sends a follow or unfollow request for one user and reconciles the shared list with the reply.
 * On success, the matching entry takes the server's following and followsMe values. On error, it
 * goes back to the following value captured when this action was built, and a toast shows the
 * message. Other result types leave the list as it is.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

class FollowToggleAction(
    private val entry: UserBrief,
    private val enabled: Boolean,
    private val context: Context,
    private val entriesState: MutableState<List<UserBrief>>,
    private val pendingIdsState: MutableState<Set<String>>,
) {
    suspend fun run() {
        val userId = entry.userId
        val result = communityCall(FollowUserRequest(enabled, userId, null))

        when (result) {
            is ApiSuccess<*> -> {
                entriesState.value = entriesState.value.map { item ->
                    if (item.userId == userId) {
                        val payload = result.data as FollowResult
                        item.copy(following = payload.following, followsMe = payload.followsMe)
                    } else item
                }
            }
            is ApiError -> {
                entriesState.value = entriesState.value.map { item ->
                    if (item.userId == userId) item.copy(following = entry.following) else item
                }
                AppHelper.showToast(context, result.message, false)
            }
        }

        // Clears the pending mark after either outcome, but this line is skipped if communityCall
        // throws.
        pendingIdsState.value = pendingIdsState.value.minusElement(userId)
    }
}

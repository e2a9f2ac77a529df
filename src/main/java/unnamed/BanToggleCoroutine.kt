/*
 * Sends a ban or unban request for one community on the IO dispatcher, then either stores the
 * server-returned ban flag in the shared profile state and shows a success toast, or shows the
 * error message as a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Ban/unban toggle; stores the new ban flag in the profile state and shows a toast. */
internal class BanToggleCoroutine(
    private val communityId: String,
    private val banned: Boolean,
    private val reason: String,
    private val context: Context,
    private val bannedState: MutableState<UserProfile3?>,
) {
    suspend fun run() {
        when (val res = withContext(Dispatchers.IO) { CommunityApi.setBanned(communityId, banned, reason) }) {
            is ApiSuccess<*> -> {
                // Uses the flag returned in the response, not the requested banned value; a null
                // profile stays null.
                bannedState.value = bannedState.value?.let { UserProfile3.copyWith(it, false, false, 0L, 0L, res.data as Boolean, 256 or 512 or 2048 or 32768) }
                // The toast text also follows the returned flag.
                ToastUtils.showToast(
                    context,
                    if (res.data as Boolean) context.getString(R.string.community_banned_ok)
                    else context.getString(R.string.community_unbanned_ok),
                    false,
                )
            }
            is ApiResult.Error -> ToastUtils.showToast(context, res.message, false)
        }
    }
}

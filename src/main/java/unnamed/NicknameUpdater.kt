/*
 * Sends the nickname to the profile update endpoint on the IO dispatcher. Back on the caller's
 * context, success stores the returned profile, clears the saving flag and the input, and shows a
 * toast. An error clears the saving flag and exposes its message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal class NicknameUpdater(
    private val nickname: String,
    private val context: Context,
    private val isSavingState: MutableState<Boolean>,
    private val nicknameInput: MutableState<String?>,
    private val errorMessage: MutableState<String?>
) {
    suspend fun save() {
        val response = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            AuthApi.requestJson("/auth/update-profile", JSONObject().put("nickname", nickname))
        }
        when (response) {
            is ApiSuccess<*> -> {
                // The success payload must be a UserProfile, or this cast throws before any state
                // is reset.
                AuthStore.onLoginResult(response.data as UserProfile, context, null)
                isSavingState.value = false
                nicknameInput.value = null
                ToastUtils.showToast(context, "昵称已更新", false)
            }
            is ApiError -> {
                isSavingState.value = false
                errorMessage.value = response.message
            }
        }
    }
}

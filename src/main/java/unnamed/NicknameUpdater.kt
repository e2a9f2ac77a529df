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
        val response = AuthApi.requestJson(
            path = "/auth/update-profile",
            bodyJson = JSONObject().put("nickname", nickname)
        )
        when (response) {
            is ApiSuccess<*> -> {
                // The response data goes through the login-result path so the stored profile picks
                // up the new nickname.
                AuthStore.onLoginResult(response.data, context, null)
                // The saving flag is cleared on both outcomes, so the save button never stays
                // stuck.
                isSavingState.value = false
                // Clearing the input to null ends editing mode, which only happens on success.
                nicknameInput.value = null
                showToast(context = context, message = "昵称已更新", isError = false)
            }
            is ApiError -> {
                isSavingState.value = false
                // On failure the typed input is kept so the user can retry.
                errorMessage.value = response.message
            }
        }
    }
}

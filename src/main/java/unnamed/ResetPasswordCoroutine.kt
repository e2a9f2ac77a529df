/*
 * Sends the trimmed phone input, the trimmed new password and the code as typed to the
 * reset-password endpoint on Dispatchers.IO, then updates the auth screen's state. Loading is
 * cleared in both outcomes. On success, the inputs are cleared, phoneState is filled, login mode
 * is restored and a message is shown; on failure, the server's message goes into errorState.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ResetPasswordCoroutine(
    phoneInput: MutableState<String>,
    newPasswordInput: MutableState<String>,
    codeInput: MutableState<String>,
    isLoadingState: MutableState<Boolean>,
    phoneState: MutableState<String>,
    passwordInput: MutableState<String>,
    modeState: MutableState<AuthMode>,
    messageState: MutableState<String?>,
    errorState: MutableState<String?>,
) {val phone = phoneInput.value.trim()
    val password = newPasswordInput.value.trim()
    val code = codeInput.value
    val result = withContext(Dispatchers.IO) {
    AuthApi.requestJson("/auth/reset-password", JSONObject().put("email", phone).put("newPassword", password).put("code", code))
}
    isLoadingState.value = false
    when (result) {
        is ApiSuccess<*> -> {
            // The input is read again rather than reusing phone, so an edit made during the
            // request would be stored here.
            phoneState.value = phoneInput.value.trim()
            passwordInput.value = ""
            newPasswordInput.value = ""
            codeInput.value = ""
            modeState.value = AuthMode.LOGIN
            messageState.value = "密码已重置，请用新密码登录"
        }

        is ApiResult.Error -> errorState.value = result.message
    }
}

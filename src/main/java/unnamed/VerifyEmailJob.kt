/*
 * Submits the trimmed code to /auth/verify-email on the IO dispatcher and updates the caller's
 * Compose states. On success it records the login and resets the form; on ApiError it shows the
 * error message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// 提交邮箱验证码的协程
class VerifyEmailJob(
    val context: Context,
    val codeState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val resultState: MutableState<UserProfile?>,
    val errorState: MutableState<String>
) {
    suspend fun verify() {
        val code = codeState.value.trim().toString()
        val payload = JSONObject().put("code", code)
        val inner = withContext(Dispatchers.IO) { AuthApi.requestJson("/auth/verify-email", payload) }
        if (inner is ApiSuccess<*>) {
            // The cast expects a successful verification to carry a UserProfile; any other value
            // throws ClassCastException.
            val user = inner.value as UserProfile
            AuthStore.onLoginResult(user, context, null)
            loadingState.value = false
            codeState.value = ""
            resultState.value = null
            AppHelper.showToast(context, "\u90ae\u7bb1\u9a8c\u8bc1\u6210\u529f", false)
        } else if (inner is ApiError) {
            loadingState.value = false
            errorState.value = inner.message
        } else {
            // Any other result type throws AppException, and loadingState is left unchanged in
            // that case.
            throw AppException()
        }
    }
}

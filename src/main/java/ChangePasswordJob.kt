/*
 * Sends the current and new password as JSON to the change-password endpoint on the IO dispatcher
 * and writes the result back into the caller's Compose states. On success it clears the fields and
 * shows a toast. On failure it stores the API message in error.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun changePassword(
    context: Context,
    currentPassword: MutableState<String>,
    password: MutableState<String>,
    loading: MutableState<Boolean>,
    confirmPassword: MutableState<String?>,
    error: MutableState<String?>,
) {
    val body = JSONObject()
        .put("oldPassword", currentPassword.value)
        .put("newPassword", password.value)
    when (val result = withContext(Dispatchers.IO) {
        AuthApi.requestJson("/auth/change-password", body)
    }) {
        is ApiSuccess<*> -> {
            // This function only clears loading and never sets it, so the caller must set it to
            // true beforehand.
            loading.value = false
            currentPassword.value = ""
            password.value = ""
            // confirmPassword is reset to null rather than to an empty string like the other two
            // fields.
            confirmPassword.value = null
            ToastUtils.showToast(context, "\u5bc6\u7801\u4fee\u6539\u6210\u529f", false)
        }
        is ApiError -> {
            loading.value = false
            error.value = result.message
        }
    }
}

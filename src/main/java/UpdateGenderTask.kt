/*
 * Sends the chosen gender to /auth/update-gender on the IO dispatcher and reflects the outcome in
 * Compose state. Success hands the returned UserProfile to AuthStore.onLoginResult, clears saving
 * and error, and shows a toast. Failure clears saving and stores the error message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import org.json.JSONObject

class UpdateGenderTask(
    private val context: Context,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val genderState: MutableState<String?>,
    private val gender: String
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val body = JSONObject().put("gender", gender)
        val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { AuthApi.requestJson("/auth/update-gender", body) }
        when (result) {
            is ApiSuccess<*> -> {
                // This is a checked cast, so a success value of any other type throws
                // ClassCastException here.
                val user = result.value as UserProfile
                AuthStore.onLoginResult(user, context, null)
                savingState.value = false
                errorState.value = null
                ToastUtils.showToast(context, "性别已更新", false)
            }
            is ApiError -> {
                savingState.value = false
                errorState.value = result.message
            }
        }
    }
}

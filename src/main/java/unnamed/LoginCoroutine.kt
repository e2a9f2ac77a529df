/*
 * Sends the trimmed account, the password and the device id as JSON to /auth/login on the IO
 * dispatcher, then updates the Compose states back on the calling context. On success it stores
 * the returned UserProfile through AuthStore.saveSession and calls onSuccess; on ApiError it puts
 * the message in errorMessage. loading is never set true here, only cleared once the request
 * returns.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoginCoroutine(
    private val context: Context,
    private val onSuccess: Function0<*>,
    private val account: MutableState<String>,
    private val password: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val accountText = account.value.trim().toString()
        val passwordText = password.value
        val body = JSONObject()
            .put("account", accountText)
            .put("password", passwordText)
            .put("deviceId", AppHelper.deviceId)
        val loginResult = withContext(Dispatchers.IO) { AuthApi.requestJson("/auth/login", body) }

        // Cleared before branching, so both outcomes end the loading state and it is already false
        // when onSuccess runs.
        loading.value = false
        when (loginResult) {
            is ApiSuccess<*> -> {
                AuthStore.saveSession(loginResult.data as UserProfile, context, null)
                onSuccess()
            }
            is ApiError -> errorMessage.value = loginResult.message
        }
    }
}

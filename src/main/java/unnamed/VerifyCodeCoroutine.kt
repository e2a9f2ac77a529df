/*
 * Sends a verification code to the email held in the auth state, running the request on the IO
 * dispatcher. On success it shows a fixed toast; on failure it stores the error text.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyCodeCoroutine(
    val context: Context,
    val authState: State<AuthState>,
    val errorMessage: MutableState<String?>,
    val countdown: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val email = authState.value.email
        // The when below handles only ApiSuccess and ApiError; any other result type does nothing.
        val result = withContext(Dispatchers.IO) { SendEmailCodeTask(email, "verify", null).run() }
        when (result) {
            is ApiSuccess<*> -> ToastUtils.show(
                context,
                "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u67e5\u6536\u90ae\u7bb1\uff08\u51e0\u5206\u949f\u6ca1\u5230\u8bf7\u7ffb\u4e00\u4e0b\u5783\u573e\u7bb1/\u5e7f\u544a\u90ae\u4ef6\uff09",
                false
            )
            is ApiError -> {
                errorMessage.value = result.message
                // On failure the countdown is set to 0 along with the stored message, while
                // success leaves it unchanged.
                countdown.intValue = 0
            }
        }
    }
}

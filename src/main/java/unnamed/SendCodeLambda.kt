/*
 * Requests a registration code for the trimmed input on the IO dispatcher, then reacts in the
 * caller's context. On success it shows a fixed toast; on an error it stores the message in
 * tokenState and resets the countdown to zero.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCodeLambda(
    private val context: Context,
    private val phoneInput: MutableState<String>,
    private val tokenState: MutableState<String?>,
    private val countdownState: MutableIntState
) {
    suspend operator fun invoke() {
        val input = phoneInput.value.trim().toString()

        val result = withContext(Dispatchers.IO) { SendEmailCodeTask(input, "register", null).run() }
            as ApiResult<*>

        if (result is ApiSuccess<*>) {
            AppHelper.showToast(context, "验证码已发送，请查收邮箱（几分钟没到请翻一下垃圾箱/广告邮件）", false)
        } else {
            if (result !is ApiError) {
                // Any ApiResult other than ApiSuccess or ApiError throws
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
            val message = result.message

            tokenState.value = message
            countdownState.intValue = 0
        }
    }
}

/*
 * Requests a "reset" email code for the trimmed email on the IO dispatcher. Success shows a toast,
 * an ApiError stores its message and sets the cooldown to 0, and any other result throws
 * AppException.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendVerificationCodeCoroutine(
    appContext: Context,
    email: MutableState<String>,
    message: MutableState<String>,
    cooldown: MutableIntState
) {
    val data = withContext(Dispatchers.IO) {
        SendEmailCodeTask(
            email.value.trim(),
            "reset",
            null
        ).run()
    }
    if (data is ApiSuccess<*>) {
        AppHelper.showToast(appContext, "验证码已发送，请查收邮箱（几分钟没到请翻一下垃圾箱/广告邮件）", false)
        return@sendVerificationCodeCoroutine
    }
    if (data !is ApiError) {
        throw AppException()
    }
    val msg = data.message
    message.value = msg
    // Setting the cooldown to zero after a failure lets the user ask for a new code at once.
    cooldown.intValue = 0
}

/*
 * Submits a report for the keyword on the IO dispatcher and toasts the outcome: a success text,
 * the server's message, or a generic failure for network errors or a blank message.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reportSubmit(keyword: String, context: Context) {
    val result = withContext(Dispatchers.IO) {
        (LoadLambda(keyword, null) as suspend CoroutineScope.() -> ApiResult<*>).invoke(this)
    }
    val message = when (result) {
        is ApiResult.Error -> if (result.code == "NETWORK" || result.message.isNullOrEmpty()) {
            "举报失败，请稍后再试"
        } else {
            result.message
        }

        is ApiSuccess<*> -> "举报成功，我们会尽快处理"
    }
    ToastUtils.showToast(context, message, false)
}

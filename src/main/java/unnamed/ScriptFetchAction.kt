/*
 * Runs FetchScriptCoroutine on the IO dispatcher, casting its result to Boolean. A short toast
 * asking the user to check the link or network appears only when that result is false.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 后台拉取新脚本，失败时提示
class ScriptFetchAction(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ok = withContext(Dispatchers.IO, FetchScriptCoroutine(context)) as Boolean
        if (!ok) AppHelper.showToast(context, "新脚本拉取失败，请检查链接或网络", false)
    }
}

/*
 * Saves the bitmap under fileName with SaveImageCoroutine on the IO dispatcher, then shows a short
 * toast from the caller's context. The failure message suggests sharing a poster instead.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 保存图片到相册
class SaveBitmapAction(
    private val context: Context,
    private val bitmap: Bitmap,
    private val fileName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val ok = withContext(Dispatchers.IO, SaveImageCoroutine(null, context, bitmap, fileName) as suspend CoroutineScope.() -> Any?) as Boolean
        AppHelper.showToast(context, if (ok) "已保存到相册" else "保存失败，试试「分享海报」", false)
    }
}

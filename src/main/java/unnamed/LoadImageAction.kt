/*
 * Resolves a background image file from path and decodes it, sampled against maxPx, on the IO
 * dispatcher. If the path does not resolve, null is stored. The state write happens after
 * withContext returns, on the caller's context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 加载图片到 ImageBitmap，结果写回状态
class LoadImageAction(
    private val context: Context,
    private val path: String,
    private val maxPx: Int,
    private val target: MutableState<ImageBitmap?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.value = withContext(Dispatchers.IO) { resolveBgImageFile(context, path)?.let { decodeSampledBitmap(it, maxPx) } }
    }
}

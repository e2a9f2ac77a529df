/*
 * Decodes the image at uri on the IO dispatcher and stores it in bitmap. If decoding yields null,
 * a fixed toast is shown and onFailure runs, and bitmap is left as it was.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmapCoroutine(context: Context, onFailure: () -> Unit, uri: Uri, bitmap: MutableState<Bitmap?>) {
    @Suppress("UNCHECKED_CAST")
    val decoded = withContext(Dispatchers.IO, LoadBitmapFromUri2(context, uri, null) as suspend CoroutineScope.() -> Bitmap?)
    if (decoded != null) bitmap.value = decoded
    else {
        AppHelper.showToast(context, "图片读取失败，换一张试试", false)
        onFailure.invoke()
    }
}

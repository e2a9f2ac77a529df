package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmapCoroutine(context: Context, onFailure: () -> Unit, uri: Uri, bitmap: MutableState<Bitmap?>) {
    val decoded = withContext(Dispatchers.IO) { decodeBitmapTask(context, uri) }
    if (decoded != null) bitmap.value = decoded
    else {
        // Clears nothing; the previous bitmap stays in place.
        toastMessage(context, "图片读取失败，换一张试试", false)
        onFailure.invoke()
    }
}

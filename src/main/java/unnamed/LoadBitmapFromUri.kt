/*
 * Decodes a bitmap from the URI through BitmapLoader3 on the IO dispatcher. The result, which may
 * be null, is then written to bitmapState after control returns to the caller's context.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

suspend fun loadBitmapFromUri(
    context: Context,
    uri: Uri,
    bitmapState: MutableState<Bitmap?>,
) {
    val bitmap = withContext(Dispatchers.IO) {
        BitmapLoader3(context, uri, null).invokeSuspend(Unit) as Bitmap?
    }
    bitmapState.value = bitmap
}

/*
 * Decodes an image file off the main thread and stores the result in bitmapState, or null if
 * decoding gives nothing.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadBitmapEffect(
    file: File,
    bitmapState: MutableState<ImageBitmap?>
) {
    val bitmap: ImageBitmap? = withContext(Dispatchers.IO) {
        // decodeFile returns null for data it can't decode, and runCatching turns a thrown error
        // into null too, so the state is cleared rather than left stale.
        runCatching { BitmapFactory.decodeFile(file.absolutePath)?.asImageBitmap() }.getOrNull()
    }
    val cached: Any? = roundedIcons
    bitmapState.value = bitmap
}

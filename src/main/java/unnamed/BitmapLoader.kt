/*
 * Loads the image at an optional path into a Compose state, running the load on the IO dispatcher
 * and writing the result once back on the caller's context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val context: Context,
    private val imagePath: String?,
    private val bitmapState: MutableState<ImageBitmap?>
) {
    suspend fun load() {
        val path = imagePath
        // A null path clears any bitmap shown before.
        if (path == null) {
            bitmapState.value = null
            return
        }
        
        bitmapState.value = withContext(Dispatchers.IO) {
            CachedBitmapLoader(null, context, path).invoke(this, null) as ImageBitmap?
        }
    }
}

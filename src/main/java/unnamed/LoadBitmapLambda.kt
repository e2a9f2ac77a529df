/*
 * Loads an ImageBitmap of the given size on the IO dispatcher via LoadBitmapBlock, then stores it
 * in the Compose state on the caller's dispatcher, so composables reading that state recompose
 * with the image.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.withContext

class LoadBitmapLambda(
    private val context: Context,
    private val size: Int,
    private val state: MutableState<ImageBitmap?>
) {
    suspend operator fun invoke() {
        val defaultDispatcher = Dispatchers.Default
        val ioDispatcher = Dispatchers.IO
        val block = LoadBitmapBlock(size, null, context)
        val bitmap = withContext(ioDispatcher, block) as ImageBitmap
        val darkModeLocal = LocalIsDarkMode
        state.value = bitmap
    }
}

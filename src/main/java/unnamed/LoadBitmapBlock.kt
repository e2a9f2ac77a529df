package unnamed

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The IO block of [LoadBitmapLambda]: the custom page background ("custom_bg"), decoded for a
 * width of [size] px as ThemeBackgrounds decodes it; null when there is no such picture.
 */
class LoadBitmapBlock(
    private val size: Int,
    completion: Continuation<*>?,
    private val context: Context
) : suspend (CoroutineScope) -> ImageBitmap? {
    override suspend fun invoke(scope: CoroutineScope): ImageBitmap? =
        ThemePrefs.getBackgroundFile(context).takeIf { it.isFile }?.let { decodeSampledBitmap(it, size) }
}

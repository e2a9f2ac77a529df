package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

/**
 * The IO half of [WallpaperSaver]: renders the crop box of the page-background crop (the same
 * transform as the preview: the bitmap drawn at [scale] around the box centre, moved by the pan
 * offsets) and saves it as a background file; the saved path, or null when saving failed.
 */
class WallpaperSaveTask(
    private val bitmap: Bitmap,
    private val scale: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val boxLeft: Float,
    private val boxTop: Float,
    private val boxWidth: FloatHolder,
    private val boxHeight: FloatHolder,
    private val context: Context,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val rendered = renderScaledBitmap(
            bitmap, scale,
            centerX - bitmap.width * scale / 2f + offsetX.floatValue,
            centerY - bitmap.height * scale / 2f + offsetY.floatValue,
            boxLeft, boxTop, boxWidth.value, boxHeight.value
        )
        return try {
            saveTempBitmap(context, rendered)
        } finally {
            rendered.recycle()
        }
    }
}

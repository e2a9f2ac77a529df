/*
 * Draws the bitmap with the given size, offset, scale, time range and overlay values on the IO
 * dispatcher, then acts on the resulting path back on the calling context.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @suppress
 */
class WallpaperSaver(
    val onSaved: Function1<String, Unit>?,
    val context: Context,
    val onDone: Function0<Unit>,
    val bitmap: Bitmap,
    val width: Float,
    val height: Float,
    val offsetX: Float,
    val offsetY: Float,
    val scale: Float,
    val startTime: FloatHolder,
    val endTime: FloatHolder,
    val videoAspect: MutableFloatState,
    val overlayAlpha: MutableFloatState,
    val saving: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit
{
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        val path = withContext(Dispatchers.IO, BitmapDrawCoroutine(bitmap, width, height, offsetX, offsetY, scale, startTime, endTime, context, videoAspect, overlayAlpha, null) as suspend CoroutineScope.() -> String?)
        // A null path counts as failure.
        if (path != null) {
            // A caller-supplied onSaved receives the path; without one, the path is set as the
            // custom theme background. onDone runs only on this success branch.
            if (onSaved != null) {
                onSaved.invoke(path)
            } else {
                ThemePrefs.selectCustomBackground(context, path)
            }
            onDone.invoke()
        } else {
            // On failure saving is reset to false so the user can try again, a toast is shown, and
            // onDone is not called.
            saving.value = false
            AppHelper.showToast(context, "\u80cc\u666f\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", false)
        }
    }
}

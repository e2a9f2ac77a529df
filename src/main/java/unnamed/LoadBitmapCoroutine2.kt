/*
 * Renders an invite poster bitmap on Dispatchers.Default using InvitePosterRenderer, then
 * publishes it to pendingBitmap and clears isLoading on the caller's context. If rendering throws,
 * neither state is updated.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmapCoroutine2(
    appContext: Context,
    posterUrl: String,
    shortId: String,
    referrer: String,
    targetWidth: Long,
    targetHeight: Long,
    pendingBitmap: MutableState<Bitmap?>,
    isLoading: MutableState<Boolean>
) {
    @Suppress("UNCHECKED_CAST")
    val output = withContext(Dispatchers.Default,
        InvitePosterRenderer(appContext, posterUrl, shortId, referrer, targetWidth, targetHeight, null) as suspend CoroutineScope.() -> Bitmap
    )
    // The bitmap is set before the loading flag is cleared, so an observer that sees isLoading
    // false finds the bitmap already in place.
    pendingBitmap.value = output
    isLoading.value = false
}

/*
 * Sets a visibility flag after a short delay, first warming the image loader with the owner's
 * image for a bounded time.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** 延迟 60ms 后，若内容非空则最多等待 250ms 预取，然后置为可见。 */
class LoadingIndicatorTask(
    private val owner: AnnouncementData,
    private val context: Context,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(60)
        // A timeout only ends the wait early, and visibility is set either way.
        if (!owner.imageUrl.isBlank()) withTimeoutOrNull(250) { coil.Coil.imageLoader(context).execute(coil.request.ImageRequest.Builder(context).data(owner.imageUrl).build()) }
        visibleState.value = true
    }
}

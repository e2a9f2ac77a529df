/*
 * Passes its arguments on to uploadImage, casting the config to a Mutex and the two states to an
 * image-list state and a profile state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

private suspend fun refreshRepository(
    repository: ImageItem,
    config: Resettable,
    context: Context,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    uploadImage(config as kotlinx.coroutines.sync.Mutex, context, firstState as MutableState<List<ImageItem>>, secondState as MutableState<CommunityProfile?>, repository)
}

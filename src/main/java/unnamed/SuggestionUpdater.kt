/*
 * Casts the given video to the current cast session unless list already holds that video, and
 * pauses the local player afterwards. On a first call with an empty list, the video is only
 * recorded and text is cleared, with no load. A disabled updater clears list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class SuggestionUpdater(
    private val enabled: Boolean,
    private val video: String,
    private val playback: PlayerViewModel,
    private val _apiConfig: String,
    private val list: MutableState<String>,
    private val text: MutableState<String?>,
    private val executor: VideoPlayer,
) {
    suspend fun update(scope: CoroutineScope) {
        if (!this.enabled) {
            this.list.value = ""
            return
        }
        if (this.video.isBlank()) return
        val session = CastManager.currentSession.value ?: return
        // An empty list means no video is recorded yet, so this call records the video without
        // loading it.
        if (this.list.value.length == 0) {
            this.list.value = this.video
            this.text.value = null
            if (coroutineContext.isActive) runCatching { this.executor.pause() }
            return
        }
        if (this.video == this.list.value) {
            if (coroutineContext.isActive) runCatching { this.executor.pause() }
            return
        }
        // Use the current item's title when it has one, else the given fallback.
        val title = playback.state.value.current?.title?.takeIf { !it.isBlank() } ?: this._apiConfig
        val result = CastManager.loadMedia(session, this.video, title)
        // list changes only on success, so after a failed load a later call tries the same video
        // again.
        if (result.isSuccess) {
            this.list.value = this.video
            if (coroutineContext.isActive) runCatching { this.executor.pause() }
        }
    }
}

package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Resolves an episode's play URL and writes it into the UI state, retrying on failure only on the
 * sniffer route.
 */
suspend fun resolvePlayUrl(episodeIndex: Int, initialSeekMs: Long, episode: Episode, viewModel: PlayerViewModel) {

    val ctx = viewModel.getApplication<Application>()
    val pageUrl = episode.url ?: ""

    // A chosen source key resolves through that source; a blank key lets SourceManager pick one.
    val skKey = viewModel.sourceKey
    val info: MediaInfo? = if (!skKey.isBlank()) {
        SourceManager.loadEpisodeSource(ctx, skKey, pageUrl)
    } else {
        SourceManager.loadSourceItem(ctx, pageUrl)
    }

    // Drop the result if another episode became current in the meantime.
    if (viewModel.uiState.value.currentIndex != episodeIndex) return

    val playUrl = info?.originalUrl
    if (info == null || playUrl == null || playUrl.isBlank()) {
        // Only the sniffer route retries silently (up to 3 times); other routes fail at once.
        val retryKey = episodeIndex
        if (!viewModel.sniffer) {
            Log.i("PlayerVm", "resolve failed at ep $retryKey (non-sniffer) -> no retry, switch route/source directly")
        } else {
            // A new episode resets the retry count, so each episode gets its own three tries.
            if (retryKey != viewModel.lastEpisode) { viewModel.lastEpisode = retryKey; viewModel.retryCount = 0 }
            if (viewModel.retryCount < 3) {
                viewModel.retryCount++
                val delayMs = 400L * viewModel.retryCount.toLong()
                Log.i("PlayerVm", "resolve failed at ep $retryKey -> silent retry #${viewModel.retryCount}/3 in ${delayMs}ms")
                // Removes any stored retry job for this episode; the launched job itself is not
                // stored here.
                viewModel.retryJobs.remove(retryKey)
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = ResolveRetryTask(delayMs, viewModel, retryKey, null) as suspend CoroutineScope.() -> Unit
                )
                // Returns without an error, so nothing shows while retries remain.
                return
            }
            Log.i("PlayerVm", "resolve failed at ep $retryKey -> retries exhausted (3), surface error")
        }
        // No error is shown while a play URL is still held.
        if (viewModel.currentPlayUrl == null) {
            viewModel.setError(ctx.getString(R.string.player_error_no_play_url))
        }
        return
    }

    // A webview result has no direct URL; report an error only when nothing is playing.
    if ("webview".equals(info.type, ignoreCase = true)) {
        if (viewModel.currentPlayUrl != null) return
        viewModel.setError(ctx.getString(R.string.player_error_source_unavailable))
        return
    }

    // Cleared only after a usable non-webview result.
    viewModel.resolveFlag = false

    // Remember which source resolved this item and episode.
    val item = viewModel.uiState.value.item ?: return
    SourceManager.saveSourceEntry(
        ctx,
        item.id ?: "",
        item.name ?: "",
        item.pic ?: "",
        episode.name ?: "",
        pageUrl,
        viewModel.sourceKey,
    )

    val abs = PlayerViewModel.absolutizeUrls(info)

    // A caller-given start position suppresses the seek taken from the result.
    val seekMs = if (initialSeekMs > 0) 0L else abs.duration.coerceAtLeast(0L)
    val state = viewModel.uiState.value
    viewModel.uiState.value = if (seekMs > 0L) {
        state.copy(
            loadingPlay = false,
            play = abs,
            resumeSeekMs = seekMs,
        )
    } else {
        state.copy(
            loadingPlay = false,
            play = abs,
        )
    }
}

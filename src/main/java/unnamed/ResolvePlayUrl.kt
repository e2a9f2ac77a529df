package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.shell.guard.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Resolves an episode's play URL and writes it into the UI state, retrying on failure only on the
 * sniffer route.
 */
suspend fun resolvePlayUrl(episodeIndex: Int, initialSeekMs: Long, episode: Episode, viewModel: PlayerViewModel) {

    val ctx = viewModel.getApplication<Application>()
    val pageUrl = episode.url ?: ""

    // A chosen source key resolves through that source; a blank key lets SourceManager pick one.
    val skKey = viewModel.sourceName
    val info: MediaInfo? = if (!skKey.isBlank()) {
        SourceManager.loadEpisodeSource(ctx, skKey, pageUrl)
    } else {
        SourceManager.loadSourceItem(ctx, pageUrl)
    }

    // Drop the result if another episode became current in the meantime.
    if ((viewModel.playerState.value as PlayerUiState).currentIndex != episodeIndex) return

    val playUrl = info?.originalUrl
    if (info == null || playUrl == null || playUrl.isBlank()) {
        // Only the sniffer route retries silently (up to 3 times); other routes fail at once.
        val retryKey = episodeIndex
        if (!viewModel.silentRetryEnabled) {
            Log.i("PlayerVm", "resolve failed at ep $retryKey (non-sniffer) -> no retry, switch route/source directly")
        } else {
            // A new episode resets the retry count, so each episode gets its own three tries.
            if (retryKey != viewModel.lastRetryEp) { viewModel.lastRetryEp = retryKey; viewModel.retryCount = 0 }
            if (viewModel.retryCount < 3) {
                viewModel.retryCount++
                val delayMs = 400L * viewModel.retryCount.toLong()
                Log.i("PlayerVm", "resolve failed at ep $retryKey -> silent retry #${viewModel.retryCount}/3 in ${delayMs}ms")
                // The launched retry job is not stored; it resolves the episode again after the delay.
                viewModel.viewModelScope.launch {
                    delay(delayMs)
                    viewModel.playEpisode(retryKey)
                }
                // Returns without an error, so nothing shows while retries remain.
                return
            }
            Log.i("PlayerVm", "resolve failed at ep $retryKey -> retries exhausted (3), surface error")
        }
        // No error is shown while a play URL is still held.
        if ((viewModel.playerState.value as PlayerUiState).play == null) {
            viewModel.setErrorMessage(ctx.getString(R.string.player_error_no_play_url))
        }
        return
    }

    // A webview result has no direct URL; report an error only when nothing is playing.
    if ("webview".equals(info.type, ignoreCase = true)) {
        if ((viewModel.playerState.value as PlayerUiState).play != null) return
        viewModel.setErrorMessage(ctx.getString(R.string.player_error_source_unavailable))
        return
    }

    // Cleared only after a usable non-webview result.
    viewModel.sourceFailed = false

    // Remember which source resolved this item and episode.
    val item = (viewModel.playerState.value as PlayerUiState).item ?: return
    SourceManager.saveSourceEntry(
        ctx,
        item.id ?: "",
        item.name ?: "",
        item.pic ?: "",
        episode.name ?: "",
        pageUrl,
        viewModel.sourceName,
    )

    val abs = SourceManager.absolutizeUrls(info) ?: info

    // A caller-given start position suppresses the seek taken from the result.
    val seekMs = if (initialSeekMs > 0) 0L else abs.duration.coerceAtLeast(0L)
    val state = viewModel.playerState.value as PlayerUiState
    // The copy keeps every field but loadingPlay, play and (with a seek) resumeSeekMs.
    viewModel.playerState.value = if (seekMs > 0L) {
        PlayerUiState.copy(state, false, null, null, 0, abs, null, null, seekMs, null, 0L, null, 16093)
    } else {
        PlayerUiState.copy(state, false, null, null, 0, abs, null, null, 0L, null, 0L, null, 16349)
    }
}

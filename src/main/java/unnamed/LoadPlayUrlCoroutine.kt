/*
 * Resolves a play source for an episode, through the selected source id when one is set or from
 * the episode id alone otherwise, and applies it to the player UI state.
 */
package unnamed

import android.app.Application
import com.shell.guard.R

suspend fun loadPlayUrlCoroutine(playerViewModel: PlayerViewModel, episodeId: String, episodeIndex: Int, position: Long) {
    val application = playerViewModel.getApplication<Application>()
    val source = if (!playerViewModel.sourceId.isBlank()) {
        SourceManager.loadEpisodeSource(application, playerViewModel.sourceId, episodeId)
    } else {
        SourceManager.loadSourceItem(application, episodeId)
    }
    // If currentIndex has changed during the load, the result is dropped, so a late reply cannot
    // overwrite another episode.
    if (playerViewModel.uiState.value.currentIndex == episodeIndex) {
        if (source != null) {
            val currentUrl = source.originalUrl
            // A webview source or a missing or blank URL falls through to the fallback, and an
            // error is shown only if fallbackSource returns null.
            if (currentUrl != null && !currentUrl.isBlank() && !"webview".equals(source.type, ignoreCase = true)) {
                playerViewModel.pendingUrlLoad = false
                val uiState = playerViewModel.uiState
                uiState.value = uiState.value.copy(isLoading = false, playSource = PlayerViewModel.toPlaySource(source), startPosition = position)
                return
            }
        }
        if (playerViewModel.fallbackSource() == null) {
            playerViewModel.showError(application.getString(R.string.player_error_no_play_url))
        }
    }
}

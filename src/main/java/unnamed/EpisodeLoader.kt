/*
 * Loads one episode's detail and starts its playback. The detail comes either from a source
 * script's "detail" call, run on the IO dispatcher, or from SourceManager, and the fetch is
 * retried until the detail lists episodes. If none arrive, a placeholder item is published to the
 * player state and an error message is passed to playUrl. Otherwise the detail and its episodes
 * are published, and any pending resume request is consumed to choose the episode and position.
 * The chosen episode is then played, and the episode-list loader is launched on the caller's
 * scope.
 */
package unnamed

import android.app.Application
import android.util.Log
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * fallbackTitle and fallbackCover fill in a blank name or picture, and an initialIndex above zero
 * takes priority over resume matching.
 */
class EpisodeLoader(
    private val viewModel: PlayerViewModel,
    private val sourceUrl: String,
    private val episodeId: String,
    private val fallbackTitle: String,
    private val fallbackCover: String,
    private val initialIndex: Int,
) {

    suspend fun load(scope: CoroutineScope) {
        val application = viewModel.getApplication<Application>()
        var attempt = 0
        var detail: VideoItem? = null
        // Retry up to three times with a growing delay until the detail has episodes
        while (true) {
            detail = if (!sourceUrl.isBlank()) {
                withContext(Dispatchers.IO) {
                    // A parsed detail with a null or empty id is given episodeId, so later lookups
                    // by id still work.
                    SourceScripts.withSource(application, sourceUrl) { engine ->
                        CoroutineBuilders.parseDetail(engine.evaluate("detail", episodeId)).also { if (it.id.isNullOrEmpty()) it.id = episodeId }
                    }
                }
            } else {
                SourceManager.loadSourceAsync(application, episodeId)
            }
            // Because && binds tighter than ||, the loop stops on a usable detail or once attempt
            // reaches 3. The pauses between fetches therefore grow as 400, 800 and then 1200 ms.
            if (detail != null && episodesOf(detail).isNotEmpty() || attempt >= 3) {
                break
            }
            attempt++
            delay(attempt * 400L)
        }
        // A null detail and a detail with an empty episode list both end up here.
        if (detail == null || episodesOf(detail).isEmpty()) {
            val sourceName = SourceManager.getCurrentSourceName(application)
                ?: application.getString(R.string.player_error_no_episodes)
            val message = application.getString(R.string.player_error_parse_format, sourceName)
            // The placeholder gets the id, the fallback title and the cover, so the player screen
            // still has something to show.
            val item = detail ?: VideoItem(255, null, null, null, null)
            if (item.id.isNullOrBlank()) {
                item.id = episodeId
            }
            if (item.name.isNullOrBlank()) {
                item.name = fallbackTitle
            }
            if (item.pic.isNullOrBlank()) {
                item.pic = fallbackCover
            }
            viewModel.playerState.value = PlayerUiState.copy(viewModel.playerState.value as PlayerUiState, false, item, null, 0, null, null, null, 0L, null, 0L, null, 16378)
            Log.i("PlayerVm", "load: detail empty (id=" + episodeId + ") -> request auto source switch")
            // The early return means no episode is played and the list loader is never launched
            // for a failed load.
            viewModel.playUrl(message)
            return
        }
        if (detail.name.isNullOrBlank()) {
            detail.name = fallbackTitle
        }
        if (detail.pic.isNullOrBlank()) {
            detail.pic = fallbackCover
        }
        val episodes = episodesOf(detail)
        viewModel.playerState.value = PlayerUiState.copy(
            viewModel.playerState.value as PlayerUiState, false, detail, episodes, 0, null, null, emptyList<Any>(), 0L, null, 0L, null, 16178
        )
        // Take the pending resume request, if any, exactly once
        val pending: PendingResume?
        synchronized(KeyRegistry.INSTANCE) {
            // Reading and clearing listener under the same lock lets only one load consume a given
            // resume request.
            pending = KeyRegistry.listener
            KeyRegistry.listener = null
        }
        // Match the pending episode by its trimmed name first, then by its parsed episode number
        var matchedIndex: Int? = null
        val episodeName = pending?.episodeName
        if (episodeName != null) {
            val name = episodeName.trim()
            if (name.isNotEmpty()) {
                // For example, a pending name of " Ep 3 " matches an episode named "Ep 3 ",
                // because both sides are trimmed.
                val nameMatch = episodes.indexOfFirst { (it.name ?: "").trim() == name }
                if (nameMatch >= 0) {
                    matchedIndex = nameMatch
                } else {
                    // When no name matches exactly, the first episode whose extracted number
                    // equals the pending one is used instead.
                    val episodeNo = PlayerViewModel.extractNumber(name)
                    if (episodeNo != null) {
                        val numberMatch = episodes.indexOfFirst {
                            PlayerViewModel.extractNumber(it.name ?: "") == episodeNo
                        }
                        if (numberMatch >= 0) {
                            matchedIndex = numberMatch
                        }
                    }
                }
            }
        }
        if (matchedIndex != null) {
            viewModel.pendingEpisodeIndex = matchedIndex
            // pending cannot be null here, since matchedIndex is set only when pending had an
            // episode name.
            val positionMs = pending!!.positionMs
            // Negative saved positions are clamped to the start.
            // playEpisode starts this episode once at the carried position.
            viewModel.autoSwitchIndex = matchedIndex
            viewModel.resumeMs = if (positionMs < 0L) 0L else positionMs
        }
        var index = initialIndex
        // Zero or a negative initialIndex falls back to the matched episode, then to the saved
        // resume index, then to 0.
        if (index <= 0) {
            index = matchedIndex
                ?: (SourceManager.getResumeInfo(application, episodeId, episodes)?.first ?: 0)
        }
        // The index is clamped to the list bounds; with 10 episodes, an index of 12 plays episode
        // 9.
        val lastIndex = episodes.size - 1
        viewModel.playEpisode(index.coerceIn(0, if (lastIndex < 0) 0 else lastIndex))
        // EpisodePageNavKt1 launch: its body is LoadListCoroutine's (same arguments, same order).
        scope.launch { loadListCoroutine(viewModel, detail, sourceUrl, application, episodeId) }
    }
}

/** The episodes a detail lists; an item without a list has none. */
private fun episodesOf(item: VideoItem): List<Episode> = (item.episodes as List<*>?)?.filterIsInstance<Episode>() ?: emptyList()

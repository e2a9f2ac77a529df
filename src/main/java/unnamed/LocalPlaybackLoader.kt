package unnamed

import android.app.Application
import android.net.Uri
import java.io.File

/**
 * Plays downloaded episodes: the completed tasks of one video become the episode list (their
 * exported copy when there is one, else the saved file), and playback starts at the task the
 * player was opened with.
 */
object LocalPlaybackLoader {
    @JvmStatic
    fun load(tasks: List<*>, viewModel: PlayerViewModel, item: VideoItem, app: Application, taskId: String): Any {
        val downloads = tasks.filterIsInstance<DownloadTask>()
        val episodes = downloads.map { task ->
            val url = task.exportUri.takeUnless { it.isNullOrBlank() }
                ?: Uri.fromFile(File(task.saveDir.orEmpty(), task.saveFile.orEmpty())).toString()
            Episode(task.episodeName, url, task.route)
        }
        val index = downloads.indexOfFirst { it.id == taskId }.coerceAtLeast(0)
        val state = viewModel.playerState.value as PlayerUiState
        // Keeps every field but loadingDetail (now false), item and episodes.
        viewModel.playerState.value = PlayerUiState.copy(state, false, item, episodes, 0, null, null, null, 0L, null, 0L, null, 16370)
        viewModel.playEpisode(index)
        return Unit
    }
}

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadSubtitle(
    context: Context,
    playerState: PlayerState,
    uri: Uri,
    subtitleStatus: MutableIntState
) {
    // Copying to a cache file runs off the main thread; a null result means the copy failed and
    // nothing is added.
    val tempFile = withContext(Dispatchers.IO) { copySubtitleToCache(context, uri) }
    if (tempFile == null) {
        context.showToast(context.getString(R.string.player_subtitle_load_failed), false)
        return
    }
    playerState.player.addSubtitle(tempFile.absolutePath, tempFile.name)
    // Set only after the subtitle track was handed to the player.
    subtitleStatus.intValue = 1
}

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import com.shell.guard.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The subtitle picker's load (SwitchLambda3 case 15): [loadSubtitle] on the screen's engine. */
class SubtitleLoader(
    val context: Context,
    val playerState: PlayerState3,
    val uri: Uri,
    val subtitleStatus: MutableIntState,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSubtitle(context, playerState.engine, uri, subtitleStatus)
}

/**
 * Copies the picked subtitle into the cache's subtitles folder (the engine reads it by path and
 * picks the format from the extension); null when it can't be read or is empty.
 */
fun copySubtitleToCache(context: Context, uri: Uri): File? = runCatching {
    val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') } ?: "subtitle.srt"
    val target = File(File(context.cacheDir, "subtitles").apply { mkdirs() }, name)
    context.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
    target.takeIf { it.length() > 0 }
}.getOrNull()

suspend fun loadSubtitle(
    context: Context,
    player: VideoPlayer,
    uri: Uri,
    subtitleStatus: MutableIntState
) {
    // Copying to a cache file runs off the main thread; a null result means the copy failed and
    // nothing is added.
    val tempFile = withContext(Dispatchers.IO) { copySubtitleToCache(context, uri) }
    if (tempFile == null) {
        ToastUtils.showToast(context, context.getString(R.string.player_subtitle_load_failed), false)
        return
    }
    player.setDataSource(tempFile.absolutePath, tempFile.name)
    // Set only after the subtitle track was handed to the player.
    subtitleStatus.intValue = 1
}

/*
 * Gets media info for a download task, using loadEpisodeSource when sourceKey is not blank and
 * loadSourceItem otherwise; any exception gives null.
 */
package unnamed

import android.content.Context

internal suspend fun exportCoroutine(
    request: DownloadTask,
    context: Context
): MediaInfo? = runCatching {
    val sourceKey = request.sourceKey
    val episodeUrl = request.episodeUrl
    if (sourceKey.isNotBlank()) {
        SourceManager.loadEpisodeSource(context, sourceKey, episodeUrl)
    } else {
        SourceManager.loadSourceItem(
            context,
            episodeUrl,
        )
    }
}.getOrNull()

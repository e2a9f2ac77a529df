/*
 * Resolves a DownloadTask's episode URL to MediaInfo. It goes through the task's source when
 * sourceKey is not blank, and otherwise uses the URL alone.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class SourceResolverJob(
    private val request: DownloadTask,
    private val context: Context
) : suspend (CoroutineScope) -> MediaInfo? {
    override suspend fun invoke(scope: CoroutineScope): MediaInfo? {
        val key2 = request.episodeUrl
        val sourceKey2 = request.sourceKey
        // A sourceKey that is empty or only whitespace, such as " ", takes the URL-only branch.
        return if (!sourceKey2.isBlank()) {
            SourceManager.loadEpisodeSource(context, sourceKey2, key2)
        } else {
            SourceManager.loadSourceItem(context, key2)
        }
    }
}

package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Adds [watchedMs] of playing time to the history entry of [videoId] (the sum the history
 * screen's total-watch banner shows); matched as [SourceManager.savePlayback] matches, by video id
 * within the current folder. No entry, no change.
 */
class ReportWatchTimeTask(
    private val context: Context,
    private val videoId: String,
    private val watchedMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (videoId.isBlank() || watchedMs <= 0L) return
        synchronized(CoroutineBuilders.historyLock) {
            val list = CoroutineBuilders.loadHistory(context)
            val folder = SyncManager.getOwnerId()
            val entry = list.firstOrNull {
                CoroutineBuilders.isSameEntry(videoId, null, it.videoId, it.sourceKey) && CoroutineBuilders.inFolder(it, folder)
            } ?: return
            entry.watchedMs += watchedMs
            entry.updatedAt = System.currentTimeMillis()
            CoroutineBuilders.saveHistory(context, list)
        }
    }
}

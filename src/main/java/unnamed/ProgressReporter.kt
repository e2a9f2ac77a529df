package unnamed

import android.content.Context

/**
 * Feeds [M3u8Downloader]'s progress of one task into DownloadTasks: the live counters, the speed
 * sample, and the task itself (DOWNLOADING with segments or bytes done), at most every 500 ms
 * except for the final count.
 */
class ProgressReporter(private val context: Context, private val taskId: String) : DownloadProgressListener {
    @Volatile private var lastUpdate = 0L

    private fun due(final: Boolean): Boolean {
        val now = System.currentTimeMillis()
        if (!final && now - lastUpdate < 500L) return false
        lastUpdate = now
        return true
    }

    override fun onSegmentProgress(done: Int, total: Int) {
        DownloadTasks.progressSegments[taskId] = done
        if (!due(done >= total)) return
        DownloadTasks.updateTaskState(taskId) { it.copy(status = DownloadStatus.DOWNLOADING, segDone = done, segTotal = total) }
    }

    override fun onByteProgress(done: Long, total: Long) {
        DownloadTasks.progressBytes[taskId] = done
        val speed = DownloadTasks.updateSpeed(done, taskId)
        if (!due(total in 1..done)) return
        DownloadTasks.updateTaskState(taskId) {
            it.copy(status = DownloadStatus.DOWNLOADING, bytesDone = done, bytesTotal = if (total > 0) total else it.bytesTotal, speedBps = speed)
        }
    }
}

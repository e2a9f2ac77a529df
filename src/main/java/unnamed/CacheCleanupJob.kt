/*
 * Once an optional earlier job completes, deletes a download task's save directory and export URI,
 * each only if no task in DownloadTasks.tasksFlow still references it. A failed directory delete
 * is swallowed and does not stop the export cleanup.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 等待前一个任务结束后，清理不再被任何下载任务引用的保存目录和导出文件。
 */
class CacheCleanupJob(
    val pending: kotlinx.coroutines.Job?,
    val context: Context,
    val task: DownloadTask
) : suspend (CoroutineScope) -> Unit {
    /** As DownloadTasks launches it (the completion slot of the compiled lambda is unused). */
    constructor(pending: kotlinx.coroutines.Job?, context: Context, task: DownloadTask, completion: kotlin.coroutines.Continuation<*>?) : this(pending, context, task)


    override suspend fun invoke(scope: CoroutineScope) {
        val saveDir = task.saveDir
        // The task list is read only after the pending job has finished.
        pending?.join()
        // 没有其他任务使用该目录时才删除。
        if (DownloadTasks.tasksFlow.value.none { it.saveDir == saveDir }) {
            runCatching { File(saveDir).deleteRecursively() }
            DownloadTasks.deleteEmptyParents(context, File(saveDir))
        }
        val exportUri = task.exportUri
        if (!exportUri.isBlank()) {
            if (DownloadTasks.tasksFlow.value.any { it.exportUri == exportUri }) return
            DownloadTasks.deleteUriString(context, exportUri)
        }
    }
}

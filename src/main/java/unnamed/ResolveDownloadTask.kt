/*
 * Resolves the playable address for one download task and writes the outcome into the shared
 * DownloadTasks state. run starts exportCoroutine in DownloadTasks.scope on the IO dispatcher and
 * waits at most 30 seconds; a thrown error, a timeout or a blank URL are all handled alike. A
 * failure goes through markFailed and a success through updateTasks. Both rewrite the matching
 * entry in tasksFlow, persist it and adjust ignoredIds, and updateTasks then starts pending
 * downloads. The task id is dropped from processingIdsFlow on every exit.
 */
package unnamed

import android.content.Context
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class ResolveDownloadTask(
    private val taskId: String,
    private val context: Context,
    private val downloadTask: DownloadTask,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets this object be passed wherever a suspend
     * (CoroutineScope) -> Unit block is expected; the scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            val deferred = DownloadTasks.scope.async(Dispatchers.IO) {
                exportCoroutine(downloadTask, context)
            }
            // A failure or a timeout after 30 seconds both count as no result
            val resolved = runCatching {
                withTimeoutOrNull(30_000L) { deferred.await() }
            }.onFailure {
                deferred.cancel()
                // runCatching also catches CancellationException, so this rethrows when the
                // calling coroutine itself was cancelled instead of treating that as a failed
                // resolve.
                currentCoroutineContext().ensureActive()
            }.getOrNull()

            if (resolved == null) {
                // withTimeoutOrNull stops only the await; the resolving job lives in
                // DownloadTasks.scope and keeps running unless cancelled here.
                deferred.cancel()
            }

            val url = resolved?.resolveUrl()?.takeUnless { it.isBlank() }
            DownloadTasks.processingIdsFlow.update { it - taskId }

            if (resolved == null || url == null) {
                markFailed()
                return
            }

            DownloadTasks.ignoredIds.remove(taskId)
            @Suppress("UNCHECKED_CAST") val headers = DownloadTasks.buildHeaders(resolved) as Map<String, String>
            updateTasks(url, headers)
        } finally {
            // Repeats the removal so the id is also dropped when an exception escapes run.
            DownloadTasks.processingIdsFlow.update { it - taskId }
        }
    }

    private fun markFailed() {
        var changed = false
        var failed = false
        // update may rerun this lambda under contention, so both flags are reassigned on each run
        // and reflect the list that was actually stored.
        DownloadTasks.tasksFlow.update { list ->
            val index = list.indexOfFirst { it.id == taskId }
            if (index >= 0) {
                val updated = list.toMutableList()
                val existing = updated[index]
                val newStatus = if (existing.status != DownloadStatus.DOWNLOADING &&
                    existing.status != DownloadStatus.COMPLETED) {
                    failed = true
                    existing.copy(
                        status = DownloadStatus.FAILED,
                        error = context.getString(R.string.downloads_error_resolve_failed)
                    )
                } else {
                    failed = false
                    existing
                }
                updated[index] = newStatus
                changed = true
                updated
            } else list
        }
        if (changed) {
            DownloadTasks.persistAndClearProgress(context, taskId)
        }
        if (failed) {
            DownloadTasks.ignoredIds.add(taskId)
        } else {
            DownloadTasks.ignoredIds.remove(taskId)
        }
    }

    private fun updateTasks(url: String, headers: Map<String, String>) {
        var changed = false
        DownloadTasks.tasksFlow.update { list ->
            val index = list.indexOfFirst { it.id == taskId }
            if (index >= 0) {
                val updated = list.toMutableList()
                val existing = updated[index]
                // A download in progress only gets the fresh URL and headers, and a completed one
                // is left alone. Any other status is reset to PENDING with its error cleared, so
                // startPendingDownloads can pick it up.
                updated[index] = when (existing.status) {
                    DownloadStatus.DOWNLOADING -> existing.copy(playUrl = url, headers = headers)
                    DownloadStatus.COMPLETED -> existing
                    else -> existing.copy(
                        playUrl = url,
                        headers = headers,
                        status = DownloadStatus.PENDING,
                        error = null
                    )
                }
                changed = true
                updated
            } else list
        }
        if (changed) {
            DownloadTasks.persistAndClearProgress(context, taskId)
        }
        DownloadTasks.startPendingDownloads(context)
    }
}

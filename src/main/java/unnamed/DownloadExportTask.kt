/*
 * Runs one download attempt for a task and then records its outcome, provided the attempt is still
 * the task's current one. The transfer runs inside the shared gate lock and picks the playlist or
 * plain-file path. A success measures the local payload and marks the task COMPLETED. When the
 * download path setting asks for it, the payload is also copied to a SAF tree or to MediaStore
 * Downloads, the new URI is stored on the task and the local files are removed. A failure becomes
 * PENDING or PAUSED on cancellation, FAILED for ignored ids, or a delayed retry until four
 * failures have been counted.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import com.shell.guard.R
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun downloadExportTask(
    downloadId: String,
    generation: Int,
    context: Context,
    gate: Gate,
    download: DownloadTask
) {
    // runCatching also catches cancellation and interruption, so they arrive in onFailure as
    // ordinary results and are turned into PENDING or PAUSED there instead of propagating.
    val result = runCatching {
        // The gate covers only the transfer itself; the bookkeeping and the export below run after
        // the lock is released.
        gate.withLock {
            val reporter = ProgressReporter(context, downloadId)
            // A playlist is written into the saveDir directory itself, while a plain file goes to
            // saveDir/saveFile and is split into the number of parts set in the download settings.
            if (download.isM3u8()) {
                DownloadTasks.fileLock.downloadM3u8(
                    url = download.playUrl,
                    headers = download.headers as Map<String, String>,
                    outputDir = File(download.saveDir),
                    onProgress = reporter,
                    tsMaxRetries = 1
                ).getOrThrow()
            } else {
                DownloadTasks.fileLock.downloadFile(
                    url = download.playUrl,
                    headers = download.headers as Map<String, String>,
                    file = File(download.saveDir, download.saveFile),
                    onProgress = reporter,
                    parts = AppSettings.settingsFlow.value.downloadSegments
                ).getOrThrow()
            }
        }
    }
    // When the stored attempt number no longer equals this call's generation, the whole result is
    // dropped: activeJobs is left alone and startPendingDownloads at the end is not reached.
    if (DownloadTasks.attempts[downloadId] != generation) return
    DownloadTasks.activeJobs.remove(downloadId)

    result
        .onSuccess {
            DownloadTasks.pendingIds.remove(downloadId)
            DownloadTasks.clearFailureState(downloadId)
            // 计下完成时的本地文件总大小
            val finalSize = runCatching {
                if (download.isM3u8()) {
                    File(download.saveDir, "segments")
                        .listFiles { f -> f.length() > 0 }
                        ?.sumOf { it.length() } ?: 0L
                } else {
                    File(download.saveDir, download.saveFile).length()
                }
            }.getOrDefault(0L)

            // For a playlist with a known segTotal, segDone is set to segTotal so progress reads
            // complete. Progress is only persisted when updateTaskState reports that the task was
            // updated.
            DownloadTasks.updateTaskState(downloadId) { current ->
                current.copy(
                    status = DownloadStatus.COMPLETED,
                    bytesDone = finalSize,
                    bytesTotal = finalSize,
                    segDone = if (current.isM3u8() && current.segTotal > 0) current.segTotal else current.segDone,
                    error = null
                )
            }.also { if (it) DownloadTasks.persistAndClearProgress(context, downloadId) }

            // 自动导出到外部（SAF / MediaStore / Downloads）：
            val downloadPath = AppSettings.settingsFlow.value.downloadPath
            val exportToSaf = downloadPath.startsWith("content://")
            val exportToMediaStore = downloadPath == "external_pub" && Build.VERSION.SDK_INT >= 29
            if (!exportToSaf && !exportToMediaStore) {
                return@onSuccess
            }
            // The task is read again from tasksFlow after the COMPLETED update, and its previous
            // exportUri is kept so it can be replaced after a successful export.
            val task = DownloadTasks.tasksFlow.value.firstOrNull { it.id == downloadId } ?: return@onSuccess
            val oldExportUri = task.exportUri
            val exportBytes = DownloadTasks.getDownloadedBytes(task)
            // This check guarantees expectedSize is positive below, so the -1 returned on a failed
            // copy can never match it.
            if (exportBytes <= 0L) {
                Log.w("DownloadManager", "skip export for $downloadId: no complete local payload")
                return@onSuccess
            }
            if (!DownloadTasks.isValidSegments(task)) {
                Log.w("DownloadManager", "skip export for $downloadId: payload is not demuxable ts")
                return@onSuccess
            }

            var exportedUri: Uri? = null

            if (exportToSaf) {
                // content URI（SAF）：复制到用户选择的目录
                val userTreeUri = AppSettings.settingsFlow.value.downloadPath
                if (userTreeUri.startsWith("content://")) {
                    val resolver = context.contentResolver
                    val expectedSize = exportBytes
                    val fileUri = runCatching {
                        val treeUri = Uri.parse(userTreeUri)
                        val rootDocUri = DocumentsContract.buildDocumentUriUsingTree(
                            treeUri,
                            DocumentsContract.getTreeDocumentId(treeUri)
                        )
                        // If the per-task directory cannot be found or created, the document is
                        // created directly in the tree root.
                        val targetParent = DownloadTasks.findOrCreateDirectory(
                            resolver, treeUri, rootDocUri, DownloadTasks.buildDirName(task)
                        ) ?: rootDocUri
                        // Any exception while parsing the tree or creating the document leaves
                        // fileUri null, and the SAF export is then skipped without changing the
                        // task.
                        DocumentsContract.createDocument(
                            resolver,
                            targetParent,
                            if (task.isM3u8()) "video/mp2t" else "video/mp4",
                            DownloadTasks.buildFileName(task)
                        )
                    }.getOrNull()
                    if (fileUri != null) {
                        val copied = runCatching {
                            resolver.openOutputStream(fileUri)?.use { output ->
                                DownloadTasks.writeTo(task, output)
                            } ?: throw IOException("openOutputStream returned null")
                        }.getOrElse { err ->
                            Log.w("DownloadManager", "SAF export failed for $downloadId: ${err.message}")
                            -1L
                        }
                        // Both the byte count returned by writeTo and the size the provider
                        // reports must equal the local payload. For example, writing 1,000 of
                        // 1,200 bytes deletes the partial document, and exportedUri stays null.
                        if (copied != expectedSize || DownloadTasks.getUriSize(context, fileUri) != expectedSize) {
                            Log.w("DownloadManager", "SAF export size mismatch for $downloadId: written=$copied expect=$expectedSize")
                            DownloadTasks.deleteUri(context, fileUri)
                        } else {
                            exportedUri = fileUri
                        }
                    }
                }
            } else if (AppSettings.settingsFlow.value.downloadPath == "external_pub" && Build.VERSION.SDK_INT >= 29) {
                // Android 10+ 兜底：写 MediaStore，文件浏览器别的 APP 能看到
                val resolver = context.contentResolver
                val mediaUri = ForegroundHelper.getDownloadsUri()
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, DownloadTasks.buildFileName(task))
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        if (task.isM3u8()) "video/mp2t" else "video/mp4"
                    )
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        "${Environment.DIRECTORY_DOWNLOADS}/${DownloadTasks.appFolderName(context)}/${DownloadTasks.buildDirName(task)}"
                    )
                    // IS_PENDING=1 keeps the item pending while it is being written; it is cleared
                    // only after a full-size copy.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val expectedSize = exportBytes
                val itemUri = runCatching { resolver.insert(mediaUri, values) }.getOrNull()
                if (itemUri != null) {
                    val copied = runCatching {
                        resolver.openOutputStream(itemUri)?.use { output ->
                            DownloadTasks.writeTo(task, output)
                        } ?: throw IOException("openOutputStream returned null")
                    }.getOrElse { err ->
                        Log.w("DownloadManager", "MediaStore export failed for $downloadId: ${err.message}")
                        -1L
                    }
                    if (copied == expectedSize) {
                        // A failure to clear IS_PENDING is ignored here; the size read-back below
                        // decides whether the item is kept or deleted.
                        runCatching {
                            resolver.update(itemUri, ContentValues().apply {
                                put(MediaStore.MediaColumns.IS_PENDING, 0)
                            }, null, null)
                        }

                        if (DownloadTasks.getUriSize(context, itemUri) == expectedSize) {
                            exportedUri = itemUri
                        } else {
                            Log.w("DownloadManager", "MediaStore export unreadable after publish for $downloadId")
                            DownloadTasks.deleteUri(context, itemUri)
                        }
                    } else {
                        Log.w("DownloadManager", "MediaStore export size mismatch for $downloadId: written=$copied expect=$expectedSize")
                        DownloadTasks.deleteUri(context, itemUri)
                    }
                }
            }

            // Every failed export path ends here with no further change, so the task stays
            // COMPLETED and its local files are kept.
            val resolvedExportedUri = exportedUri ?: return@onSuccess
            // If the task was removed while the copy ran, the fresh export is deleted so nothing
            // is left behind without a task.
            if (DownloadTasks.tasksFlow.value.none { it.id == downloadId }) {
                DownloadTasks.deleteUri(context, resolvedExportedUri)
                return@onSuccess
            }
            // An earlier export at a different URI is deleted so that only the newest copy
            // remains.
            if (!oldExportUri.isNullOrBlank() && oldExportUri != resolvedExportedUri.toString()) {
                DownloadTasks.deleteUriString(context, oldExportUri)
            }
            if (DownloadTasks.updateTaskState(downloadId) { current ->
                    current.copy(exportUri = resolvedExportedUri.toString())
                }) {
                DownloadTasks.persistAndClearProgress(context, downloadId)
            }
            // Once exported, a playlist's local directory goes (run before the payload was measured, it removed
            // the segments: nothing was exported and the local copy was lost).
            DownloadTasks.deleteLocalFiles(task)
            // A value returned by create is passed to deleteTask; when create returns null, the
            // task entry stays.
            DownloadNotification.create(context, task, resolvedExportedUri)?.let {
                DownloadTasks.deleteTask(context, it)
            }
        }
        .onFailure { error ->
            if (error is CancellationException || error is InterruptedException) {
                // pendingIds.remove reports whether the id was queued as pending. A queued task
                // goes back to PENDING, and any other interrupted task becomes PAUSED.
                val wasPending = DownloadTasks.pendingIds.remove(downloadId)
                if (DownloadTasks.updateTaskState(downloadId) { current ->
                        current.copy(
                            status = if (wasPending) DownloadStatus.PENDING else DownloadStatus.PAUSED
                        )
                    }) {
                    DownloadTasks.persistAndClearProgress(context, downloadId)
                }
                return@onFailure
            }
            // Ignored ids are not retried: their failure counters are cleared and the task is
            // marked FAILED with the resolve-failed message, whatever the exception was.
            if (DownloadTasks.ignoredIds.contains(downloadId)) {
                DownloadTasks.clearFailureState(downloadId)
                if (DownloadTasks.updateTaskState(downloadId) { current ->
                        current.copy(
                            status = DownloadStatus.FAILED,
                            error = context.getString(R.string.downloads_error_resolve_failed)
                        )
                    }) {
                    DownloadTasks.persistAndClearProgress(context, downloadId)
                }
                return@onFailure
            }

            // failureCounts counts failures so far, so the first failure gives 1.
            val failures = (DownloadTasks.failureCounts[downloadId] ?: 0) + 1
            // 把异常信息转换为用户可读的文案
            var msg = error.message?.trim().orEmpty()
            // Network and timeout errors get fixed localized texts. Otherwise a blank message
            // falls back to the exception class name, and a long one is cut; for example, a
            // 120-character message becomes its first 80 characters plus an ellipsis.
            if (error is UnknownHostException || error is ConnectException) {
                msg = context.getString(R.string.error_network_unavailable)
            } else if (error is SocketTimeoutException) {
                msg = context.getString(R.string.downloads_error_timeout)
            } else if (msg.isEmpty()) {
                msg = error.javaClass.simpleName
            } else if (msg.length > 80) {
                msg = msg.take(80) + "…"
            }
            // Failures 1 to 4 use retryDelays[0] to retryDelays[3] and retry; the fifth failure
            // clears the counters and marks the task FAILED.
            if (failures <= 4) {
                val delayMs = DownloadTasks.retryDelays[failures - 1]
                // 失败了但还有重试次数：标记 PENDING
                DownloadTasks.failureCounts[downloadId] = failures
                // retryAfter holds the absolute time, in wall-clock milliseconds, at which the
                // retry is due.
                DownloadTasks.retryAfter[downloadId] = System.currentTimeMillis() + delayMs
                if (DownloadTasks.updateTaskState(downloadId) { current ->
                        current.copy(status = DownloadStatus.PENDING, error = msg)
                    }) {
                    DownloadTasks.persistAndClearProgress(context, downloadId)
                }
                // The delayed coroutine runs in DownloadTasks.scope, so it outlives this attempt
                // and triggers the pending queue again once the delay has passed.
                DownloadTasks.scope.launch {
                    delay(delayMs)
                    DownloadTasks.startPendingDownloads(context)
                }
            } else {
                // 重试次数用完了，标记 FAILED
                DownloadTasks.clearFailureState(downloadId)
                if (DownloadTasks.updateTaskState(downloadId) { current ->
                        current.copy(status = DownloadStatus.FAILED, error = msg)
                    }) {
                    DownloadTasks.persistAndClearProgress(context, downloadId)
                }
            }
        }
    // The pending queue is restarted after every outcome of a current attempt, so the next waiting
    // task can take the gate.
    DownloadTasks.startPendingDownloads(context)
}

/** The job DownloadTasks.startTask launches for one attempt of a task (see [downloadExportTask]). */
class DownloadExportTask(
    private val downloadId: String,
    private val generation: Int,
    private val context: Context,
    private val gate: Gate,
    private val download: DownloadTask,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each call starts a fresh attempt using the values captured at construction; the completion
     * argument is not stored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        downloadExportTask(downloadId, generation, context, gate, download)
}

/*
 * Deletes files left behind by removed download records once the given jobs have finished. It
 * waits for every pending job, then deletes each save directory and export URI that no record
 * remaining in DownloadTasks.tasksFlow still uses. ExpiredFileCleaner wraps this as a suspend
 * lambda so it can be launched in a coroutine scope.
 */
package unnamed

import android.content.Context
import java.io.File

suspend fun filterNullCaptions(
    pendingJobs: List<kotlinx.coroutines.Job>,
    removedRecords: List<DownloadTask>,
    appContext: Context?,
) {
    // The joined jobs have stopped before any of their files are removed.
    for (job in pendingJobs) {
        job.join()
    }

    // Directories still referenced by a remaining download are kept.
    val knownDirs = HashSet<String>()
    for (record in DownloadTasks.tasksFlow.value) {
        knownDirs.add(record.saveDir)
    }
    // distinct() stops two removed records that share a directory from deleting it twice.
    val staleDirs = removedRecords.asSequence()
        .map { it.saveDir }
        .distinct()
        .filterNot { it in knownDirs }
    for (path in staleDirs) {
        runCatching { File(path).deleteRecursively() }
        DownloadTasks.deleteEmptyParents(appContext!!, File(path))
    }

    val knownUris = HashSet<String>()
    for (record in DownloadTasks.tasksFlow.value) {
        knownUris.add(record.exportUri)
    }
    // Empty export URIs are skipped, so records that were never exported cause no delete call.
    val staleUris = removedRecords.asSequence()
        .map { it.exportUri }
        .filter { it.isNotEmpty() }
        .distinct()
        .filterNot { it in knownUris }
    for (uri in staleUris) {
        DownloadTasks.deleteUriString(appContext!!, uri)
    }
}

/** DownloadTasks.deleteTasks' cleanup job: waits for the cancelled jobs, then removes their unreferenced files. */
class ExpiredFileCleaner(
    private val pendingJobs: List<kotlinx.coroutines.Job>,
    private val removedRecords: List<DownloadTask>,
    private val appContext: Context?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = filterNullCaptions(pendingJobs, removedRecords, appContext)
}

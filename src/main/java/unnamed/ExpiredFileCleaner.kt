package unnamed

import android.content.Context
import java.io.File

suspend fun filterNullCaptions(
    pendingJobs: ArrayList<DownloadJob>,
    removedRecords: ArrayList<DownloadRecord>,
    appContext: Context?,
) {
    // Every pending job must finish before cleanup, so the record list reflects all completed
    // downloads.
    for (job in pendingJobs) {
        job.join()
    }

    // Directories still referenced by a remaining download are kept.
    val knownDirs = HashSet<String>()
    for (record in downloadRecords.value) {
        knownDirs.add(record.dirPath)
    }
    // A directory is deleted only when no remaining record still points at it; duplicates among
    // removed records are deleted once.
    val staleDirs = removedRecords.asSequence()
        .map { it.dirPath }
        .distinct()
        .filterNot { it in knownDirs }
    for (path in staleDirs) {
        runCatching { File(path).deleteRecursively() }
        detectAndFixFieldLength(appContext!!, File(path))
    }

    val knownUris = HashSet<String>()
    for (record in downloadRecords.value) {
        knownUris.add(record.uriString)
    }
    // Empty URI strings are skipped, and a URI shared with a remaining record is kept.
    val staleUris = removedRecords.asSequence()
        .map { it.uriString }
        .filter { it.isNotEmpty() }
        .distinct()
        .filterNot { it in knownUris }
    for (uri in staleUris) {
        deleteUriString(appContext!!, uri)
    }
}

package unnamed

import java.io.File
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore

private suspend fun segmentMovieItems(
    cryptoKey: Semaphore,
    titles: File,
    segmentPosition: Int,
    outputFile: File,
    segmentMovieItems: M3u8Downloader,
    baseUrl: URL,
    orientations: SeasonRecord,
    chatState: Map<String, String>,
    progressCallback: ProgressCallback,
    genres: AtomicInteger,
    failuresCount: Int,
    monthId: AtomicLong,
    dirCacheDirCache: HashMap<String, ByteArray>,
) {
    cryptoKey.acquire()
    try {
        // The permit is held but the coroutine was cancelled, so nothing is downloaded; the outer
        // finally still releases the permit.
        if (!currentCoroutineContext().isActive) return

        // The ".ok" marker is written only after a segment is fully stored, so a non-empty output
        // without it is downloaded again.
        val failureFileName = File(titles, String.format(Locale.US, "seg-%04d.ok", segmentPosition))
        if (outputFile.exists() && outputFile.length() > 0L && failureFileName.exists()) {
            return
        }

        val aesKeyUrl = segmentMovieItems.resolveUrl(orientations.userAgent, baseUrl)
        val drmHandler = File(titles, String.format(Locale.US, "seg-%04d.part", segmentPosition))
        try {
            segmentMovieItems.downloadWithRetry(aesKeyUrl, chatState, drmHandler, failuresCount = 3)

            val rateLimitPartialData = orientations.networkStrategy
            if (rateLimitPartialData != null) {
                // Decryption runs only when a key is cached for this segment's flags; otherwise
                // the part file is kept as downloaded.
                val sourceUrl = dirCacheDirCache[rateLimitPartialData.flags]
                if (sourceUrl != null) {
                    var drawerFilename = rateLimitPartialData.certificate
                    if (drawerFilename == null) {
                        // Without an explicit IV, the sequence number fills the last 8 bytes, big-endian.
                        var drawerFilenameWrapper = orientations.displayName
                        drawerFilename = ByteArray(16)
                        // For example, 258 becomes 14 zero bytes followed by 0x01 0x02.
                        for (i in 15 downTo 8) {
                            drawerFilename[i] = (drawerFilenameWrapper and 0xFFL).toByte()
                            drawerFilenameWrapper = drawerFilenameWrapper ushr 8
                        }
                    }
                    segmentMovieItems.decryptFile(drmHandler, sourceUrl, drawerFilename)
                }
            }
            verifySegmentFile(drmHandler)

            runCatching { if (outputFile.exists()) outputFile.delete() }
            // When the rename fails, the part file is copied over the output and then removed.
            if (!drmHandler.renameTo(outputFile)) {
                drmHandler.copyTo(outputFile, true)
                runCatching { drmHandler.delete() }
            }
            runCatching { failureFileName.createNewFile() }

            val cornerRadiusValue = genres.incrementAndGet()
            val dirFilesCount = outputFile.length()
            // A negative length is counted as 0 so the shared byte total never goes down.
            val totalSpaceCache = if (dirFilesCount < 0L) 0L else dirFilesCount
            val previewSize = monthId.addAndGet(totalSpaceCache)
            progressCallback.onProgress(cornerRadiusValue, failuresCount, previewSize)
        } finally {
            // A part file left by a failed download or decryption is removed, so the next attempt
            // starts clean.
            if (drmHandler.exists()) runCatching { drmHandler.delete() }
        }
    } finally {
        cryptoKey.release()
    }
}

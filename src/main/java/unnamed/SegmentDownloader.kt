/*
 * Downloads one playlist segment into its output file while holding a semaphore permit, so only a
 * bounded number of segments transfer at once. The data goes into a .part file. If the segment has
 * a key whose bytes are in the key map, the file is passed to decryptFile. It is then checked to
 * be non-empty, moved to the output file and marked with a .ok file. Counters and the progress
 * listener are updated only after that.
 */
package unnamed

import java.io.File
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore

internal suspend fun segmentMovieItems(
    cryptoKey: Semaphore,
    titles: File,
    segmentPosition: Int,
    outputFile: File,
    segmentMovieItems: M3u8Downloader,
    baseUrl: URL,
    orientations: M3u8Downloader.SegmentInfo,
    chatState: Map<String, String>,
    progressCallback: DownloadProgressListener,
    genres: AtomicInteger,
    failuresCount: Int,
    monthId: AtomicLong,
    dirCacheDirCache: Map<String, ByteArray>,
) {
    cryptoKey.acquire()
    try {
        // A cancelled coroutine skips the work, and the outer finally still gives back the permit.
        if (!currentCoroutineContext().isActive) return

        val failureFileName = File(titles, String.format(Locale.US, "seg-%04d.ok", segmentPosition))
        // A segment is skipped only when it has both a non-empty output and the .ok marker. An
        // output without a marker is fetched again.
        if (outputFile.exists() && outputFile.length() > 0L && failureFileName.exists()) {
            return
        }

        val aesKeyUrl = segmentMovieItems.resolveUrl(orientations.url, baseUrl)
        val drmHandler = File(titles, String.format(Locale.US, "seg-%04d.part", segmentPosition))
        try {
            segmentMovieItems.downloadWithRetry(aesKeyUrl, chatState, drmHandler, maxRetries = 3)

            val rateLimitPartialData = orientations.key
            if (rateLimitPartialData != null) {
                val sourceUrl = dirCacheDirCache[rateLimitPartialData.url]
                if (sourceUrl != null) {
                    var drawerFilename = rateLimitPartialData.iv
                    if (drawerFilename == null) {
                        // Without an explicit IV, the sequence number fills the last 8 bytes, big-endian.
                        var drawerFilenameWrapper = orientations.index
                        // For index 5, the IV is fifteen zero bytes followed by 0x05. Bytes 0 to 7
                        // always stay zero.
                        drawerFilename = ByteArray(16)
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
            // If the rename fails, for example across file systems, the data is copied and the
            // part file is deleted.
            if (!drmHandler.renameTo(outputFile)) {
                drmHandler.copyTo(outputFile, true)
                runCatching { drmHandler.delete() }
            }
            // The marker is written last, so a crash before this point leaves the segment to be
            // downloaded again.
            runCatching { failureFileName.createNewFile() }

            val cornerRadiusValue = genres.incrementAndGet()
            val dirFilesCount = outputFile.length()
            val totalSpaceCache = if (dirFilesCount < 0L) 0L else dirFilesCount
            val previewSize = monthId.addAndGet(totalSpaceCache)
            progressCallback.onSegmentProgress(cornerRadiusValue, failuresCount)
        } finally {
            // Removes a leftover part file whenever the download, decryption or verification
            // threw.
            if (drmHandler.exists()) runCatching { drmHandler.delete() }
        }
    } finally {
        cryptoKey.release()
    }
}

/** A stored segment must hold data; an empty part file (a cut-off body) is fetched again. */
private fun verifySegmentFile(file: File) {
    if (!file.exists() || file.length() == 0L) throw java.io.IOException("segment empty: ${file.name}")
}

/*
 * Fetches one inclusive byte range of a resource with an HTTP Range request and writes it into
 * that chunk's part file, picking up after the bytes already there. The response must be 206, with
 * a Content-Range whose start equals the requested offset and whose total agrees with totalSize
 * when both are known. Each write adds to the shared downloaded counter, and the new sum goes to
 * the listener.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Downloads a single Range chunk into its own part file, resuming from the bytes
 * already on disk. A part longer than the chunk is discarded and fetched again.
 */
internal suspend fun M3u8Downloader.downloadChunk(
    url: String, headers: Map<String, String>,
    rangeStart: Long, rangeEnd: Long, totalSize: Long,
    chunkFiles: Map<Int, File>, index: Int,
    listener: DownloadProgressListener, downloaded: java.util.concurrent.atomic.AtomicLong,
) {
    val part = chunkFiles.getValue(index)
    // Both ends of the range are inclusive: rangeStart 0 and rangeEnd 999 give 1000 bytes.
    val expectedLen = rangeEnd - rangeStart + 1
    var have = if (part.exists()) part.length() else 0L
    when {
        // An oversized part is deleted and fetched again from rangeStart. A part of exactly the
        // expected length returns without any request.
        have > expectedLen -> {
            if (!part.delete() && part.exists()) {
                throw IOException("stale chunk part cannot be deleted: ${part.name}")
            }
            have = 0L
        }
        have == expectedLen -> return
    }
    // Resumes after the bytes on disk: with 400 of range 1000–1999 present, it requests
    // bytes=1400-1999.
    val startAt = rangeStart + have
    val chunkReq = buildRequest(url, headers)
        .header("Range", "bytes=$startAt-$rangeEnd").build()
    client.newCall(chunkReq).execute().use { resp ->
        if (resp.code != 206) throw IOException("chunk http ${resp.code} (range not honored)")
        val cr = parseContentRange(resp.header("Content-Range"))
            ?: throw IOException("chunk content-range missing: ${resp.header("Content-Range")}")
        val actualStart = cr.first
        val actualTotal = cr.second
        if (actualStart != startAt) {
            throw IOException("chunk range mismatch: got $actualStart, want $startAt")
        }
        // A zero or negative total on either side skips this check.
        if (totalSize > 0 && actualTotal > 0 && actualTotal != totalSize) {
            throw IOException("chunk total mismatch: got $actualTotal, want $totalSize")
        }
        val body = resp.body ?: throw IOException("chunk empty body")
        val source = body.source()
        // The "rwd" mode writes file content synchronously to the storage device. The seek then
        // appends after the existing bytes.
        val raf = java.io.RandomAccessFile(part, "rwd")
        try {
            raf.seek(have)
            val buf = ByteArray(65536)
            do {
                // Cancellation is checked before each read, so a cancelled coroutine stops within
                // one buffer.
                if (!coroutineContext.isActive) throw InterruptedException("cancelled")
                val read = source.read(buf)
                if (read == -1) break
                val remaining = (expectedLen - have).toInt()
                if (remaining <= 0) break
                // Bytes past the chunk are dropped: with 200 remaining and 65536 read, only 200
                // are written and counted.
                val writeLen = if (read > remaining) remaining else read
                raf.write(buf, 0, writeLen)
                have += writeLen
                listener.onByteProgress(downloaded.addAndGet(writeLen.toLong()), totalSize)
            } while (have < expectedLen)
        } finally {
            raf.close()
        }
        // An early end of stream keeps the partial file, so a later call resumes from its length.
        if (have < expectedLen) throw IOException("chunk incomplete: $have/$expectedLen")
    }
}

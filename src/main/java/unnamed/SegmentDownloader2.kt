/*
 * Downloads the segments of an M3U8 stream into outputDir concurrently. It first counts segments
 * left complete by an earlier run and reports that count as the starting progress. It then starts
 * one async job per segment in the caller's scope and waits for all of them. The AtomicInteger and
 * AtomicLong counters are shared by every job, so the concurrent jobs can update progress without
 * races.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.io.File
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class SegmentDownloader2(
    private val sessionId: Int,
    private val downloader: M3u8Downloader,
    private val outputDir: File,
    private val segmentCount: Int,
    private val progress: DownloadProgressListener,
    private val segments: List<M3u8Downloader.SegmentInfo>,
    private val sourceUrl: URL,
    private val headers: Map<String, String>,
    private val params: Map<String, ByteArray>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One instance, built from sessionId, is shared by every segment job.
        val isRunning = IndexedSpec(sessionId)
        // count segments already finished by an earlier run (data file plus marker file)
        var existing = 0
        if (outputDir.exists()) {
            // A segment counts only if its .ts file is non-empty and its .ok marker exists. For
            // example, index 7 checks seg-0007.ts and seg-0007.ok.
            for (index in 0..<segmentCount) {
                // Locale.US keeps the zero-padded digits ASCII whatever the device locale is.
                val segName = String.format(Locale.US, "seg-%04d.ts", index)
                val segFile = File(outputDir, segName)
                val metaName = String.format(Locale.US, "seg-%04d.ok", index)
                val metaFile = File(outputDir, metaName)
                if (segFile.exists() && segFile.length() > 0 && metaFile.exists()) {
                    existing++
                }
            }
        }
        val completed = AtomicInteger(existing)
        val bytesDownloaded = AtomicLong(0L)
        progress.onSegmentProgress(completed.get(), segmentCount)
        val jobs = ArrayList<Deferred<Unit>>(segments.size)
        // One job is started for each entry in segments, including those already counted as
        // complete above. The file name uses that entry's position in the list.
        for ((index2, segment) in segments.withIndex()) {
            val segName2 = String.format(Locale.US, "seg-%04d.ts", index2)
            val segFile2 = File(outputDir, segName2)
            // No dispatcher is given, so each job runs on the scope's own context.
            val download = scope.async {
                segmentMovieItems(
                    isRunning,
                    outputDir,
                    index2,
                    segFile2,
                    downloader,
                    sourceUrl,
                    segment,
                    headers,
                    progress,
                    completed,
                    segmentCount,
                    bytesDownloaded,
                    params
                )
            }
            jobs.add(download)
        }
        // Jobs are awaited in list order, and await rethrows a failure from the job being awaited.
        for (job in jobs) {
            job.await()
        }
    }
}

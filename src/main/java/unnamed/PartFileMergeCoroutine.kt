/*
 * Downloads a file of known size as parallel byte ranges, each into its own part file next to the
 * output, then joins the parts in index order into the output and checks the final length. A stamp
 * file holding "size/chunk count" controls reuse: if it is missing or differs,
 * host.deleteFilesMatching must clear the old part files, or the call aborts, and the stamp is
 * rewritten before any download starts. Bytes already in part files seed the shared AtomicLong
 * that every chunk download receives, so progress continues from earlier runs.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 分块并行下载到 outputFile 旁的 .part 文件，再按序合并到 outputFile。
 * 返回合并后清理分块文件的结果。
 */
@Suppress("UNCHECKED_CAST")
suspend fun partFileMergeCoroutine(
    outputFile: File, totalSize: Long, concurrent: Int, host: M3u8Downloader,
    callback: DownloadProgressListener, url: String, videoInfo: Map<String, Any?>
): Boolean {
    val lastDir = outputFile.parentFile ?: throw IOException("no parent dir for ${outputFile.path}")

    // 布局戳：记录"总大小/分块数"，与磁盘上的不一致时旧分块不再沿用
    val totalSizeLabel = "$totalSize/$concurrent"
    val layoutStamp = File(lastDir, outputFile.name + ".parts")
    val onDiskStamp = runCatching { layoutStamp.readText(Charsets.UTF_8).trim() }.getOrNull()
    if (onDiskStamp != totalSizeLabel) {
        // 先清除全部旧分块，再写入新戳
        if (!host.deleteFilesMatching(lastDir, outputFile.name + ".part")) {
            throw IOException("stale part files cannot be cleared: ${outputFile.name}")
        }
        runCatching { layoutStamp.writeText(totalSizeLabel) }
            .onFailure { throw IOException("write layout stamp failed: ${layoutStamp.name}", it) }
    }

    // 每块大小向上取整；起点超出总大小的块不生成
    val chunkSize = (totalSize + concurrent - 1) / concurrent
    // Chunk ends are inclusive. For example, totalSize 10 and concurrent 6 give chunkSize 2 and
    // starts 0, 2, 4, 6 and 8; start 10 is dropped, so only five chunks and five part files exist.
    val chunks = (0 until concurrent).mapNotNull { i ->
        val start = i * chunkSize
        if (start >= totalSize) null else Triple(i, start, minOf(start + chunkSize, totalSize) - 1)
    }

    val partFiles = chunks.associate { (index, _, _) ->
        index to File(lastDir, "${outputFile.name}.part$index")
    }

    // 已下载量从现有分块文件的长度累计
    val priorTotal = partFiles.values.fold(0L) { acc, f -> acc + if (f.exists()) f.length() else 0L }
    val downloaded = AtomicLong(priorTotal)

    callback.onByteProgress(downloaded.get(), totalSize)

    // coroutineScope returns only after every chunk's async has finished. If one throws, its
    // siblings are cancelled and the exception leaves here before any merge.
    coroutineScope {
        chunks.map { (index, start, fileEnd) ->
            async { host.downloadChunk(url, videoInfo as Map<String, String>, start, fileEnd, totalSize, partFiles, index, callback, downloaded) }
        }.forEach { it.await() }
    }

    if (outputFile.exists()) runCatching { outputFile.delete() }
    FileOutputStream(outputFile).use { output ->
        chunks.forEach { (index, _, _) ->
            val partFile = partFiles.getValue(index)
            FileInputStream(partFile).use { input -> input.copyTo(output) }
        }
    }

    // The length check catches parts that are too short or too long; on a mismatch the exception
    // is thrown before the deletion below, so the part files stay on disk.
    if (outputFile.length() != totalSize) {
        throw IOException("merge size mismatch: ${outputFile.length()}/${totalSize}")
    }

    callback.onByteProgress(totalSize, totalSize)

    return host.deleteFilesMatching(lastDir, outputFile.name + ".part")
}

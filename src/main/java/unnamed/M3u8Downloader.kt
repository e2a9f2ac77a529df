/*
 * Downloads an HLS stream or a single file over HTTP into local files, with resume support. For
 * HLS, resolveMediaPlaylist follows a master playlist to a media playlist, and validateEncryption
 * rejects formats that can't be handled. parsePlaylist then turns the lines into SegmentInfo
 * entries, each carrying the AES-128 key in force at that point. Keys are pre-fetched once per
 * URI, a rewritten local index is staged as a .tmp file, and segment fetching is handed to
 * SegmentDownloader2. For plain files, downloadFile probes range support and picks either a split
 * download or downloadResumable, which continues from the current local file length.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.buffer
import okio.sink

class M3u8Downloader {
    private companion object {
        /**
         * Files smaller than 2 MiB (2097152 bytes) are always fetched as a single stream, even
         * when the server supports ranges.
         */
        const val PROBE_MIN_SIZE = 2L * 1024 * 1024
        /**
         * fetchText gives up on any playlist body larger than 3 MiB (3145728 bytes).
         */
        const val MAX_PLAYLIST_BYTES = 3L * 1024 * 1024
        /**
         * Any key response larger than 65536 bytes is refused by fetchKeyBytes.
         */
        const val MAX_KEY_BYTES = 64L * 1024
    }

    /**
     * Built from the shared client through newBuilder, so it keeps that client's other settings;
     * only the timeouts, redirect handling and cookie jar set here differ.
     */
    val client = HttpClientHolder2.getClient().newBuilder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .cookieJar(CookieParser.cookieJar)
        .build()

    /**
     * The whole body runs inside runCatching, so every exception thrown below comes back as a
     * failed Result instead of propagating to the caller.
     */
    @JvmName("download")
    suspend fun downloadM3u8(url: String, headers: Map<String, String>, outputDir: File, onProgress: DownloadProgressListener, tsMaxRetries: Int): Result<Unit> = runCatching {
        if (!outputDir.exists()) outputDir.mkdirs()
        val segmentsDir = File(outputDir, "segments").apply { if (!exists()) mkdirs() }
        // A null result means a playlist fetch failed or the master playlists nested too deeply;
        // either way the download stops here.
        val (mediaUrl, mediaContent) = resolveMediaPlaylist(url, headers) ?: throw java.io.IOException("无法解析 m3u8")
        val mediaBase = URL(mediaUrl)
        // Validation runs before any key or segment request, so an unsupported playlist fails
        // without further network traffic.
        validateEncryption(mediaContent)
        val segments = parsePlaylist(mediaContent, mediaBase)
        if (segments.isEmpty()) throw java.io.IOException("m3u8 没找到分片")
        val total = segments.size
        onProgress.onSegmentProgress(0, total)

        // 预拉所有 key（去重）并缓存到内存
        val keyCache = HashMap<String, ByteArray>()
        // Keys are fetched one after another, before any segment, with one request per distinct
        // key URL. Only the first 16 bytes are kept: a 20-byte response keeps bytes 0 to 15, while
        // a 10-byte response fails the whole download.
        segments.forEach { seg ->
            val k = seg.key ?: return@forEach
            if (!keyCache.containsKey(k.url)) {
                val bytes = fetchKeyBytes(k.url, headers) ?: throw java.io.IOException("拉取 m3u8 密钥失败: ${k.url}")
                if (bytes.size < 16) throw java.io.IOException("m3u8 密钥长度异常: ${bytes.size}")
                keyCache[k.url] = bytes.copyOfRange(0, 16)
            }
        }

        // index.m3u8 先写 .tmp，分片全部下载后再 rename；KEY 行去掉，分片行改为本地路径
        val idxContent = buildString {
            // This counter advances only on non-blank, non-# lines, which are the same lines
            // parsePlaylist turns into segments. So the n-th local file name matches segments[n].
            var segIndex = 0
            for (line in mediaContent.lines()) {
                val trimmed = line.trim()
                if (trimmed.startsWith("#EXT-X-KEY", true)) continue
                if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                    append(line).append('\n')
                } else {
                    // Locale.US keeps the digits ASCII. %04d pads to four digits, so index 7
                    // becomes seg-0007.ts; from 10000 upward the name grows to five digits.
                    append("segments/" + java.lang.String.format(java.util.Locale.US, "seg-%04d.ts", segIndex)).append('\n')
                    segIndex++
                }
            }
        }
        val idxTmp = File(outputDir, "index.m3u8.tmp")
        val idxFinal = File(outputDir, "index.m3u8")
        // The index is staged before any segment is fetched, so an interrupted run leaves only
        // index.m3u8.tmp and never a final index that points at missing segments.
        idxTmp.writeText(idxContent)

        // Segments already stored with their .ok marker by an earlier run are kept (resume); the
        // rest are fetched with at most downloadSegments at a time.
        coroutineScope(SegmentDownloader2(AppSettings.settingsFlow.value.downloadSegments.coerceAtLeast(1), this@M3u8Downloader, segmentsDir, total, onProgress, segments, mediaBase, headers, keyCache))
        // The old index is removed first because File.renameTo can fail when the target already
        // exists.
        try { if (idxFinal.exists()) idxFinal.delete() } catch (ignored: Throwable) {}
        // When the rename fails, the content is copied over instead, and the temp file is then
        // removed on a best-effort basis.
        if (!idxTmp.renameTo(idxFinal)) {
            idxTmp.copyTo(idxFinal, overwrite = true)
            try { idxTmp.delete() } catch (ignored: Throwable) {}
        }
    }

    suspend fun downloadFile(url: String, headers: Map<String, String>, file: File, onProgress: DownloadProgressListener, parts: Int): Result<Unit> = runCatching {
        val dir = file.parentFile ?: throw java.io.IOException("no parent dir for ${file.path}")
        if (!dir.exists()) dir.mkdirs()
        // With parts of 1 or less, the probe request is skipped entirely.
        val probe = if (parts <= 1) null else probeRange(url, headers)
        // Parallel mode needs a 206 probe that reported a total length of at least 2 MiB. A failed
        // probe returns null and falls back to a single stream. parts is clamped, so 12 becomes 8
        // and 2 stays 2.
        if (probe != null && probe.acceptRanges && probe.length >= PROBE_MIN_SIZE) {
            downloadParallel(url, headers, file, probe.length, parts.coerceIn(2, 8), onProgress)
        } else {
            downloadResumable(url, headers, file, onProgress)
        }
    }

    private suspend fun downloadParallel(url: String, headers: Map<String, String>, file: File, totalLength: Long, parts: Int, onProgress: DownloadProgressListener) {
        // Parts kept from an earlier run of the same layout resume where they stopped, then are
        // merged in order (partFileMergeCoroutine).
        partFileMergeCoroutine(file, totalLength, parts, this, onProgress, url, headers)
    }

    /**
     * The Range end is inclusive: start 0 and end 1023 expect exactly 1024 bytes, and any other
     * count throws. onBytes receives the size of each chunk, not a running total.
     */
    private suspend fun downloadRange(url: String, headers: Map<String, String>, dest: File, start: Long, end: Long, onBytes: (Long) -> Unit) {
        withContext(Dispatchers.IO) {
            val builder = Request.Builder().url(url).get()
            headers.forEach { (k, v) -> if (k.isNotBlank() && v.isNotBlank()) builder.header(k, v) }
            builder.header("Range", "bytes=$start-$end")
            client.newCall(builder.build()).execute().use { resp ->
                if (!resp.isSuccessful && resp.code != 206) throw java.io.IOException("HTTP ${resp.code}")
                val body = resp.body ?: throw java.io.IOException("empty body")
                val src = body.source()
                val buf = ByteArray(64 * 1024)
                var written = 0L
                // Writing starts at offset 0 of dest; the file is not truncated first.
                java.io.RandomAccessFile(dest, "rw").use { raf ->
                    var n: Int
                    while (src.read(buf).also { n = it } != -1) {
                        raf.write(buf, 0, n)
                        written += n
                        onBytes(n.toLong())
                    }
                }
                val expected = end - start + 1
                if (written != expected) throw java.io.IOException("part size mismatch: got=$written expect=$expected")
            }
        }
    }

    suspend fun downloadResumable(url: String, headers: Map<String, String>, file: File, onProgress: DownloadProgressListener) {
        // Leftover part files from split mode (names starting with file.name + ".part") are
        // removed, because this path continues only the main file.
        file.parentFile?.listFiles()?.filter { it.name.startsWith(file.name + ".part") }?.forEach {
            runCatching { it.delete() }
        }
        // The resume offset is the current local length, so a 5000-byte file requests bytes=5000-.
        var resume = if (file.exists()) file.length() else 0L
        val builder = buildRequest(url, headers)
        if (resume > 0) builder.header("Range", "bytes=$resume-")
        var markedRestart = false
        client.newCall(builder.build()).execute().use { resp ->
            if (resume > 0 && resp.code == 416) {
                val total = totalLength(resp.header("Content-Range")) ?: contentLengthCached(url, headers)
                when {
                    total != null && resume == total -> return@use
                    else -> {
                        if (!file.delete() && file.exists()) throw java.io.IOException("HTTP 416 (stale local file cannot be deleted)")
                        markedRestart = true
                    }
                }
                // The restart happens after use closes this response, not from inside the block.
                return@use
            }
            if (!resp.isSuccessful && resp.code != 206) throw java.io.IOException("HTTP ${resp.code}")
            // Range 起点按本次响应校验，对不齐则删掉本地文件并报错
            if (resume > 0 && resp.code == 200) {
                // The write position comes from resume, so resetting it to 0 makes the full body
                // land at offset 0 of the file.
                runCatching { file.delete() }
                // 200 直接走全量下载
                resume = 0L
            } else if (resume > 0 && resp.code == 206) {
                // For example, wanting 5000 and getting "bytes 4096-9999/10000" deletes the local
                // file and throws, because appending would misalign the bytes.
                val cr = parseContentRange(resp.header("Content-Range"))
                if (cr == null || cr.first != resume) {
                    runCatching { file.delete() }
                    throw java.io.IOException("resume range mismatch: got ${cr?.first ?: -1}, want $resume")
                }
            }
            val body = resp.body ?: throw java.io.IOException("empty body")
            // For a 206 response, Content-Length is the number of remaining bytes, so resume 5000
            // plus 5000 declared gives a total of 10000. An unknown length (-1) makes total 0,
            // which progress reports pass through as unknown.
            val declared = body.contentLength()
            val remaining = if (declared < 0L) 0L else declared
            val total = if (remaining > 0L) resume + remaining else 0L
            val src = body.source()
            var downloaded = resume
            // Mode "rwd" writes file content through to storage synchronously on each write. The
            // seek makes new bytes follow the kept prefix.
            java.io.RandomAccessFile(file, "rwd").use { raf ->
                raf.seek(downloaded)
                val buf = ByteArray(64 * 1024)
                while (true) {
                    // Cancellation is checked once per 64 KiB chunk and surfaces as
                    // InterruptedException.
                    if (!currentCoroutineContext().isActive) throw InterruptedException("cancelled")
                    val n = src.read(buf)
                    if (n == -1) break
                    raf.write(buf, 0, n)
                    downloaded += n
                    onProgress.onByteProgress(downloaded, total)
                }
            }
            // A short body is detected only when the length is known; with total 0, whatever
            // arrived is accepted.
            if (total > 0L && downloaded < total) {
                throw java.io.IOException("download incomplete: $downloaded/$total")
            }
        }
        // 416 -> 文件已存在但 size != total，删干净后重进一次普通路径
        if (markedRestart) {
            // The file was deleted above, so this call starts with resume 0 and sends no Range
            // header, which means it cannot reach the 416 branch again.
            downloadResumable(url, headers, file, onProgress)
        }
    }

    // 逐次重试，失败间隔按 200ms 指数递增
    suspend fun downloadWithRetry(url: String, headers: Map<String, String>, dest: File, maxRetries: Int) {
        var lastError: Throwable? = null
        // With maxRetries of 0 or less the loop never runs and the fallback exception is thrown.
        // Waits between attempts are 200, 400 and 800 ms, and so on, with no wait after the last
        // attempt.
        for (attempt in 1..maxRetries) {
            if (!currentCoroutineContext().isActive) throw InterruptedException("cancelled")
            try {
                // saveSegment blocks the thread and is not cancellable midway; cancellation is
                // only seen between attempts.
                saveSegment(url, headers, dest)
                return
            } catch (t: Throwable) {
                lastError = t
                if (attempt < maxRetries) delay((1L shl (attempt - 1)) * 200L)
            }
        }
        throw lastError ?: IOException("download fail (unknown): $url")
    }

    @Throws(IOException::class)
    fun saveSegment(url: String, headers: Map<String, String>, dest: File) {
        client.newCall(buildRequest(url, headers).build()).execute().use { resp ->
            if (!resp.isSuccessful) throw java.io.IOException("ts http ${resp.code}: $url")
            val body = resp.body ?: throw java.io.IOException("ts empty body: $url")
            dest.parentFile?.let { if (!it.exists()) it.mkdirs() }
            dest.sink().buffer().use { sink ->
                sink.writeAll(body.source())
            }
        }
    }

    /**
     * length 0 means the size is unknown; acceptRanges is true only after a 206 response with a
     * parsable total.
     */
    data class RangeProbe(val length: Long, val acceptRanges: Boolean)

    /**
     * Numbering starts at #EXT-X-MEDIA-SEQUENCE, so a value of 100 gives the first segment index
     * 100 and the next 101; without the tag it starts at 0. A key stays in force for all following
     * segments until the next #EXT-X-KEY, and METHOD=NONE clears it. Segment URLs are stored as
     * written, without resolving.
     */
    fun parsePlaylist(playlist: String, baseUrl: URL): List<SegmentInfo> {
        val segments = mutableListOf<SegmentInfo>()
        var currentKey: HlsKey? = null
        var index = playlist.lines()
            .firstOrNull { it.trim().startsWith("#EXT-X-MEDIA-SEQUENCE", true) }
            ?.substringAfter(':')
            ?.trim()
            ?.toLongOrNull()
            ?: 0L
        for (line in playlist.lines()) {
            val l = line.trim()
            if (l.startsWith("#EXT-X-KEY", true)) {
                // A KEY line without a colon yields empty attributes, so METHOD is null and the
                // key is cleared.
                val attrs = l.substringAfter(':', "")
                val method = findAttribute("METHOD", attrs)?.uppercase(Locale.ROOT)
                currentKey = if (method == "AES-128") buildKey(attrs, baseUrl) else null
                continue
            }
            if (l.isEmpty() || l.startsWith("#")) continue
            segments.add(SegmentInfo(l, currentKey, index))
            index++
        }
        return segments
    }

    private fun buildKey(attrs: String, baseUrl: URL): HlsKey? {
        // A missing or blank URI gives no key, so later segments are treated as unencrypted.
        val uri = findAttribute("URI", attrs)?.trim('"')?.takeIf { it.isNotBlank() } ?: return null
        val ivStr = findAttribute("IV", attrs)
        // An IV is kept only if it decodes to exactly 16 bytes (32 hex digits); otherwise it is
        // null.
        val iv = ivStr?.let { hexToBytes(it) }?.takeIf { it.size == 16 }
        return HlsKey(resolveUrl(uri, baseUrl), iv)
    }

    private fun hexToBytes(s: String): ByteArray? = try {
        val clean = s.removePrefix("0x").removePrefix("0X").trim()
        // Each byte is built from two hex digits. For an odd-length string the last character is
        // ignored, because length / 2 rounds down.
        ByteArray(clean.length / 2) { ((Character.digit(clean[it * 2], 16) shl 4) + Character.digit(clean[it * 2 + 1], 16)).toByte() }
    } catch (ignored: Throwable) { null }

    // 属性值优先取带引号的形式，否则取到下一个逗号为止
    fun findAttribute(name: String, attrs: String): String? {
        // For METHOD=AES-128,URI="k.bin", this gives "k.bin" for URI and, through the unquoted
        // branch, "AES-128" for METHOD. Quoted values are returned untrimmed, and name is inserted
        // into the pattern without escaping.
        Regex(name + "=\"([^\"]*)\"").find(attrs)?.let { return it.groupValues[1] }
        return Regex(name + "=([^,]*)").find(attrs)?.groupValues?.get(1)?.trim()
    }

    @Throws(IOException::class)
    fun validateEncryption(mediaText: String) {
        for (line in mediaText.lines()) {
            val l = line.trim()
            if (l.startsWith("#EXT-X-KEY", true)) {
                // A KEY line without METHOD counts as NONE. Any other method, such as SAMPLE-AES,
                // fails, and so does any #EXT-X-MAP line.
                val method = findAttribute("METHOD", l.substringAfter(':', ""))?.uppercase(Locale.ROOT) ?: "NONE"
                if (method != "NONE" && method != "AES-128") {
                    throw IOException("暂不支持的加密方式：" + method + "（仅支持 AES-128）")
                }
            }
            if (l.startsWith("#EXT-X-MAP", true)) {
                throw IOException("暂不支持 fMP4（#EXT-X-MAP）格式")
            }
        }
    }

    fun resolveUrl(url: String, base: URL): String {
        if (url.startsWith("http", true)) return url
        return URL(base, url).toString()
    }

    private fun fetchText(url: String, headers: Map<String, String>): String? {
        return runCatching {
            client.newCall(buildRequest(url, headers).build()).execute().use { resp ->
                if (!resp.isSuccessful) return@use null
                val body = resp.body ?: return@use null
                val src = body.source()
                // request returns true only if more than MAX_PLAYLIST_BYTES bytes could be
                // buffered, which marks the body as too large. Any exception, a non-2xx status or
                // a missing body also yields null.
                if (src.request(MAX_PLAYLIST_BYTES + 1L)) return@use null
                src.readString(body.contentType()?.charset() ?: charset("UTF-8"))
            }
        }.getOrNull()
    }

    private fun totalLength(contentRange: String?): Long? =
        (contentRange ?: "").substringAfter('/', "").trim().toLongOrNull()?.takeIf { it > 0L }

    // 返回 (起点, 总长度)；总长度为 "*" 等无法解析时记为 -1
    fun parseContentRange(header: String?): Pair<Long, Long>? {
        val value = header?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        if (!value.startsWith("bytes", true)) return null
        // "bytes 100-199/1000" gives (100, 1000), and "bytes=100-" gives (100, -1). A missing
        // "bytes" prefix or an unparsable or negative start gives null.
        val spec = value.substring(5).trim().removePrefix("=").trim()
        val range = spec.substringBefore('/')
        val start = range.substringBefore('-').trim().toLongOrNull()
        if (start == null || start < 0L) return null
        val total = spec.substringAfter('/', "").trim().toLongOrNull() ?: -1L
        return start to total
    }

    @Throws(MalformedURLException::class)
    suspend fun resolveMediaPlaylist(url: String, headers: Map<String, String>): Pair<String, String>? {
        var current = url
        // At most three fetches are made. A text without #EXT-X-STREAM-INF is the media playlist.
        // Otherwise the first URI line is followed, which is the first listed variant and not the
        // best one. If all three fetches return master playlists, the result is null.
        repeat(3) {
            val text = fetchText(current, headers) ?: return null
            if (!text.contains("#EXT-X-STREAM-INF")) return current to text
            val sub = text.lines().firstOrNull { it.isNotBlank() && !it.startsWith("#") }
                ?: return current to text
            current = resolveUrl(sub, URL(current))
        }
        return null
    }

    fun decryptFile(f: File, key: ByteArray, iv: ByteArray) {
        // PKCS5 padding is removed in doFinal, and the key must be 16 bytes for AES-128.
        val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.spec.SecretKeySpec(key, "AES"), javax.crypto.spec.IvParameterSpec(iv))
        val tmp = File(f.parentFile, f.name + ".dec")
        try {
            f.inputStream().use { ins ->
                tmp.outputStream().use { outs ->
                    val buf = ByteArray(64 * 1024)
                    var carry = 0
                    var n: Int
                    // The read fills the buffer after the carried bytes, so a block split across
                    // two reads is decrypted whole; a leftover tail under 16 bytes at end of input
                    // is dropped, because CBC decryption only takes whole blocks.
                    while (ins.read(buf, carry, buf.size - carry).also { n = it } >= 0) {
                        val total = carry + n
                        val full = total - (total % 16)
                        val rem = total - full
                        if (full > 0) {
                            val out = cipher.update(buf, 0, full)
                            if (out != null && out.isNotEmpty()) outs.write(out)
                            System.arraycopy(buf, full, buf, 0, rem)
                        }
                        carry = rem
                    }
                    val final = cipher.doFinal()
                    if (final != null && final.isNotEmpty()) outs.write(final)
                }
            }
            // rename 失败则 copy+delete 兜底
            if (!f.delete() && f.exists()) throw java.io.IOException("cannot replace encrypted segment: ${f.name}")
            if (!tmp.renameTo(f)) {
                tmp.copyTo(f, overwrite = true)
                try { tmp.delete() } catch (ignored: Throwable) {}
            }
        } finally {
            // This runs on success and failure alike, so a .dec file is never left behind.
            runCatching { if (tmp.exists()) tmp.delete() }
        }
    }

    fun contentLengthCached(url: String, headers: Map<String, String>): Long? {
        return runCatching {
            // This sends a full GET but reads only the declared length before closing the
            // response. Unknown or non-positive lengths, errors and non-2xx statuses give null.
            client.newCall(buildRequest(url, headers).build()).execute().use { resp ->
                if (!resp.isSuccessful) return@use null
                val body = resp.body ?: return@use null
                // 只需要 Content-Length header
                body.contentLength().takeIf { it > 0L }
            }
        }.getOrNull()
    }

    // 超过 64KB 的响应不当作密钥，失败返回 null
    fun fetchKeyBytes(url: String, headers: Map<String, String>): ByteArray? {
        return runCatching {
            client.newCall(buildRequest(url, headers).build()).execute().use { resp ->
                if (!resp.isSuccessful) return@use null
                val body = resp.body ?: return@use null
                val src = body.source()
                // The check peeks without consuming the data, so a key of 65536 bytes or less is
                // then read whole; downloadM3u8 keeps only its first 16 bytes.
                if (src.request(MAX_KEY_BYTES + 1L)) return@use null
                src.readByteArray()
            }
        }.getOrNull()
    }

    fun probeRange(url: String, headers: Map<String, String>): RangeProbe? {
        return runCatching {
            // A one-byte range request: a 206 with "bytes 0-0/5000000" gives RangeProbe(5000000,
            // true). Any other reply gives its Content-Length with acceptRanges false, and an
            // exception gives null.
            val builder = buildRequest(url, headers).header("Range", "bytes=0-0")
            client.newCall(builder.build()).execute().use { resp ->
                if (resp.code == 206) {
                    val total = totalLength(resp.header("Content-Range"))
                    if (total != null && total > 0L) return@use RangeProbe(total, true)
                }
                val len = resp.header("Content-Length")?.toLongOrNull() ?: -1L
                RangeProbe(if (len > 0L) len else 0L, false)
            }
        }.getOrNull()
    }

    fun buildRequest(url: String, headers: Map<String, String>): Request.Builder {
        // Accept-Encoding identity keeps bodies uncompressed, so byte counts and Range offsets
        // refer to the file's own bytes.
        val builder = Request.Builder().url(url).get()
            .header("User-Agent", "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
            .header("Accept", "*/*")
            .header("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8")
            .header("Accept-Encoding", "identity")
        // Caller headers are applied after the defaults, and header() replaces them, so a caller's
        // User-Agent wins. Pairs with a blank name or value are skipped.
        headers.forEach { (k, v) -> if (k.isNotBlank() && v.isNotBlank()) builder.header(k, v) }
        return builder
    }

    /**
     * url is the playlist line as written and not yet resolved; index is the media sequence
     * number.
     */
    data class SegmentInfo(val url: String, val key: HlsKey?, val index: Long)

    fun deleteFilesMatching(dir: File, prefix: String): Boolean {
        /**
         * listFiles returns null when dir is not a directory or can't be read, and that case
         * counts as all deleted.
         */
        val children = dir.listFiles { _, name -> name.startsWith(prefix) } ?: return true
        var allDeleted = true
        for (child in children) {
            val ok = runCatching { child.delete() }.getOrElse { false }
            // A failed delete counts only if the file still exists afterwards, so files removed by
            // someone else in the meantime don't cause false.
            if (!ok && child.exists()) {
                allDeleted = false
            }
        }
        return allDeleted
    }

    /**
     * url is already resolved against the playlist base; iv is null when the tag has none or it is
     * not 16 bytes long.
     */
    data class HlsKey(val url: String, val iv: ByteArray?)

}

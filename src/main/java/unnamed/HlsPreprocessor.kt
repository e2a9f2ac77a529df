/*
 * Prepares an HLS playlist for playback by fetching it, resolving a multi-variant master to one
 * media playlist, and turning relative addresses into absolute ones. Segments are probed in
 * parallel on a shared pool, and each one may be rewritten to a local proxy URL, dropped, or kept
 * as its direct link. Both public entry points fall back to the caller's original media info
 * whenever anything fails. Host verdicts are kept in two process-wide concurrent sets that every
 * instance shares. A verdict recorded by one path can make the other path skip probing entirely
 * for that host.
 */
package unnamed

import android.content.Context
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URI
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * mpv 播放前的 HLS 播放清单预处理。
 *
 * 清单中的相对地址解析为绝对 URL；探测切片，伪装成图片的 ts 切片经本地服务器反代，
 * 真图片切片丢弃，其余切片保持原直链。按 host 记住探测结论（[trustedHosts]/[proxiedHosts]）。
 *
 *  - [prefetchLocal]：起播前同步处理，成功返回本地清单，否则返回 null。
 *  - [preprocessPlaylist]：逐段探测并改写清单，失败时回退原地址。
 */
class HlsPreprocessor(context: Context) {

    /**
     * Both clients are built with newBuilder() from the shared client, so they keep its connection
     * pool and dispatcher. This one has the longer timeouts (4 s connect and read, 5 s per call)
     * and is used for background preprocessing and its variant fetches.
     */
    val playlistClient: OkHttpClient = HttpClientHolder2.getClient().newBuilder()
        .connectTimeout(4, TimeUnit.SECONDS)
        .readTimeout(4, TimeUnit.SECONDS)
        .callTimeout(5, TimeUnit.SECONDS)
        .build()

    // 前台预取用，超时较短。
    val probeClient: OkHttpClient = HttpClientHolder2.getClient().newBuilder()
        .connectTimeout(1500, TimeUnit.MILLISECONDS)
        .readTimeout(1500, TimeUnit.MILLISECONDS)
        .callTimeout(2500, TimeUnit.MILLISECONDS)
        .build()

    /**
     * registerPlaylist returns the local URL that replaces originalUrl. registerSegment returns
     * the URL written in place of each proxied segment.
     */
    val proxyServer: LocalPlaylistServer = LocalPlaylistServer.getInstance(context.applicationContext)

    /**
     * 起播前同步处理：按强制标志、已知 host 或探测结果决定是否反代全部切片。
     *
     * @return 非 null = 用本地清单起播；null = 用原 playInfo 起播。
     */
    fun prefetchLocal(
        playInfo: MediaInfo,
        line: String,
        forceAnalyze: Boolean,
    ): HttpResponse? {
        val sourceUrl = playInfo.originalUrl.orEmpty()
        if (sourceUrl.isBlank()) return null
        // An unparsable URL or a missing host yields "", and the blank checks below then disable
        // every host memo for this call.
        val host = runCatching { URI(sourceUrl).host }.getOrNull() ?: ""
        val knownClean = host.isNotBlank() && host in trustedHosts
        val knownProxied = host.isNotBlank() && host in proxiedHosts
        // The return null and return-with-value calls inside this block are non-local returns, so
        // they leave the method directly without reaching getOrElse. Only thrown exceptions, such
        // as network errors from fetchPlaylist, reach the fallback.
        return runCatching {
            val rawPlaylist = fetchPlaylist(sourceUrl, playInfo, line, probeClient)
                ?.takeIf { it.isNotBlank() }
                ?: run {
                    Log.w(TAG, "prefetch: playlist empty, skip local")
                    return null
                }
            // Passing true makes variant fetches use probeClient, which keeps the whole foreground
            // path on the short timeouts.
            val (actualPlaylistUrl, playlistContent) = resolveMaster(sourceUrl, rawPlaylist, playInfo, line, true)

            // 判定是否走反代：
            // - 强制处理：全量反代。
            // - 该源已知干净：原直链。
            // - 该源已知需反代：全量反代。
            // - 首次：探测前 2 个切片，存在伪装 → 全量反代。
            val proxyActive = when {
                // The order decides ties: force wins, then the clean memo, then the proxied memo.
                // Only an unknown host pays for probing.
                forceAnalyze -> true
                knownClean -> false
                knownProxied -> true
                else -> hasDisguisedSegment(
                    actualPlaylistUrl,
                    playlistContent,
                    playInfo,
                    line,
                )
            }

            // 反代则全量改写；否则只把相对地址解析为绝对 URL。
            val localText = if (proxyActive) {
                proxifyAll(actualPlaylistUrl, playlistContent, playInfo, line)
            } else {
                resolvePlaylist(actualPlaylistUrl, playlistContent)
            }
            // An unresolved master or a playlist whose every segment failed to resolve has no
            // #EXTINF left. In that case the raw URL is safer than an empty local playlist.
            if (!localText.contains("#EXTINF", ignoreCase = true)) {
                Log.w(TAG, "prefetch: no #EXTINF after process (master unresolved / all dropped) → fallback raw url for mpv")
                return null
            }
            // Only a verdict that came from probing is memoised, and only after the result proved
            // usable. Forced runs and already-known hosts add nothing.
            if (!forceAnalyze && !knownClean && !knownProxied && host.isNotBlank()) {
                if (proxyActive) proxiedHosts.add(host) else trustedHosts.add(host)
            }

            val localUrl = proxyServer.registerPlaylist(finalizePlaylist(localText))
            Log.i(
                TAG,
                "prefetch local: $localUrl (proxied=$proxyActive, hostTrusted=$knownClean," +
                    " from ${sourceUrl.take(80)})",
            )
            // The local info carries the original referer and headers, and playUrl falls back to
            // the original URL when it is empty.
            val local = MediaInfo().apply {
                originalUrl = localUrl
                type = "hls"
                referer = playInfo.referer
                headers = playInfo.headers
                playUrl = playInfo.playUrl.ifEmpty { playInfo.originalUrl.orEmpty() }
            }
            HttpResponse(local, proxyActive)
        }.getOrElse {
            // This path logs the failure and returns null, so the caller starts from the original
            // media info.
            Log.e("MpvM3u8Preprocessor", "prefetch fail: ${it.message}")
            // 失败时用原地址起播。
            null
        }
    }

    /**
     * 探测并改写清单：伪装切片经本地反代，真图片切片丢弃，其余原样保留。
     * 无需改写或出错时返回原 playInfo。
     */
    fun preprocessPlaylist(
        playInfo: MediaInfo,
        line: String,
    ): AnimationEvent {
        val sourceUrl = playInfo.originalUrl.orEmpty()
        // Only URLs containing .m3u8 in any case are examined here. prefetchLocal has no such
        // filter.
        if (!sourceUrl.contains(".m3u8", ignoreCase = true)) {
            return AnimationResult(playInfo)
        }
        val host = runCatching { URI(sourceUrl).host ?: "" }.getOrDefault("")
        val knownClean = host.isNotBlank() && host in trustedHosts
        if (knownClean) {
            // 该源已判定无伪装切片：不预取、不改写，直接用原流。
            return AnimationResult(playInfo)
        }
        // As in prefetchLocal, the early returns below exit the method directly, and only
        // exceptions fall through to getOrElse.
        return runCatching {
            val playlistContent = fetchPlaylist(sourceUrl, playInfo, line, playlistClient)
                ?: run {
                    Log.w(TAG, "fetch playlist returned null, fallback to raw url for mpv")
                    return AnimationResult(playInfo)
                }
            val (actualPlaylistUrl, effectivePlaylistContent) =
                resolveMaster(sourceUrl, playlistContent, playInfo, line, false)
            // A master still being returned means resolveMaster could fetch no variant. Processing
            // it would treat variant URLs as plain lines.
            if (effectivePlaylistContent.contains("#EXT-X-STREAM-INF", ignoreCase = true)) {
                // 多码率 master 未能解析到媒体清单：直接用原地址。
                Log.w(TAG, "preprocess: master variant unresolved → fallback raw url for mpv")
                return AnimationResult(playInfo)
            }
            val cleanResult = processPlaylist(actualPlaylistUrl, effectivePlaylistContent, playInfo, line)
            // dropped includes segments whose URL failed to resolve, so a playlist with no images
            // but with invalid lines still gets rewritten.
            if (cleanResult.dropped <= 0 && cleanResult.proxied <= 0) {
                // 无需丢弃或反代：用原直链。
                if (host.isNotBlank()) trustedHosts.add(host)
                return AnimationResult(playInfo)
            }
            // proxied segments also count as kept, so kept at zero means every segment entry was
            // dropped, whether as a real image or as invalid.
            if (cleanResult.kept <= 0) {
                Log.w(TAG, "all ${cleanResult.dropped} segments are real images, mpv unsupported")
                return UnsupportedState()
            }
            // A host is recorded as proxied only when at least one segment was disguised. Dropping
            // real images alone records nothing.
            if (cleanResult.proxied > 0 && host.isNotBlank()) proxiedHosts.add(host)
            val localUrl = proxyServer.registerPlaylist(finalizePlaylist(cleanResult.text))
            Log.i(TAG, "cleaned m3u8: kept=${cleanResult.kept}, dropped=${cleanResult.dropped}, proxied=${cleanResult.proxied}, url=$localUrl")
            val localPlayInfo = MediaInfo().apply {
                originalUrl = localUrl
                type = "hls"
                referer = playInfo.referer
                headers = playInfo.headers
                playUrl = playInfo.playUrl.ifEmpty { playInfo.originalUrl.orEmpty() }
            }
            AnimationResult(localPlayInfo)
        }.getOrElse {
            // 任何失败都不向上抛，回退原地址。
            Log.w(TAG, "preprocess fail: ${it.message}, fallback to raw url for mpv")
            AnimationResult(playInfo)
        }
    }

    /**
     * HLS 标签中的 URI（如 `#EXT-X-KEY:URI="key.php"`）就地改写为绝对 URL。
     */
    private fun proxifyKeyUri(sourceUrl: String, tagLine: String): String {
        val start = tagLine.indexOf("URI=\"")
        if (start < 0) return tagLine
        // 5 is the length of the opening URI=" marker. An empty value such as URI="" gives end ==
        // from, and the line is returned unchanged.
        val from = start + 5
        val end = tagLine.indexOf('"', from)
        if (end <= from) return tagLine
        val uri = tagLine.substring(from, end)
        // Any URI that is not already absolute is rewritten. For example, key.php against a source
        // path /v/index.m3u8 becomes /v/key.php on the same host. A URISyntaxException here is not
        // caught locally and aborts the caller's whole run.
        if (uri.startsWith("http://", true) || uri.startsWith("https://", true)) return tagLine
        return tagLine.substring(0, from) + resolveUrl(sourceUrl, uri) + tagLine.substring(end)
    }

    /** 以源 URL 为基准把相对地址解析为绝对 URL。 */
    private fun resolveUrl(sourceUrl: String, urlPath: String): String {
        // java.net.URI rejects the five characters in replacements. Swapping them for placeholders
        // lets resolve() succeed, and the loop then restores them in the result.
        var resolved = URI(encodeUrl(sourceUrl)).resolve(encodeUrl(urlPath)).toString()
        for ((decoded, encoded) in replacements) {
            resolved = resolved.replace(encoded, decoded)
        }
        return resolved
    }

    /**
     * 解析一行切片/子清单地址；空行、以 `<` 开头的行或无法解析的地址返回 null。
     */
    private fun resolveLine(sourceUrl: String, line: String): String? {
        val raw = line.trim()
        // Lines starting with "<" are refused.
        if (raw.isBlank() || raw.startsWith("<")) return null
        // Malformed URLs throw from the URI constructor. Here they are logged and turned into
        // null, so the line is skipped instead of failing the playlist.
        return runCatching { resolveUrl(sourceUrl, raw) }
            .onFailure {
                Log.w(TAG, "drop invalid playlist line: ${raw.take(40)}")
            }
            .getOrNull()
    }

    /** 只把清单中的相对地址解析为绝对 URL；切片地址无法解析时连同其标签丢弃。 */
    private fun resolvePlaylist(sourceUrl: String, text: String): String {
        val outputLines = mutableListOf<String>()
        // When this is non-null, an #EXTINF has been seen and its tags are buffered until the
        // segment URI arrives. The whole group is emitted only if that URI resolves.
        var pendingTags: MutableList<String>? = null
        for (rawLine in text.lineSequence()) {
            val line = rawLine.trim()
            if (line.startsWith("#EXTINF", ignoreCase = true)) {
                pendingTags = mutableListOf(line)
                continue
            }
            // Tags between #EXTINF and its URI, such as keys or byteranges, stay with their
            // segment so that dropping the segment drops them too.
            if (pendingTags != null && line.startsWith("#")) {
                pendingTags.add(proxifyKeyUri(sourceUrl, line))
                continue
            }
            if (pendingTags != null) {
                val segUrl = resolveLine(sourceUrl, line)
                if (segUrl != null) {
                    outputLines += pendingTags
                    outputLines += segUrl
                }
                pendingTags = null
                continue
            }
            if (line.startsWith("#")) {
                outputLines += proxifyKeyUri(sourceUrl, line)
                continue
            }
            // Blank lines outside a segment group are kept untouched, whitespace included.
            // Unresolvable bare lines, such as variant or other URI lines, are silently left out.
            if (line.isBlank()) {
                outputLines += rawLine
            } else {
                val resolved = resolveLine(sourceUrl, line)
                if (resolved != null) outputLines += resolved
            }
        }
        return outputLines.joinToString("\n")
    }

    /**
     * Classifies each segment and builds a rewritten playlist together with its kept, dropped and
     * proxied counts. Parsing matches resolvePlaylist, but segment groups are collected first and
     * only written after probing.
     */
    private fun processPlaylist(
        sourceUrl: String,
        text: String,
        playInfo: MediaInfo,
        line: String,
    ): PlaylistResult {
        val outputLines = mutableListOf<String>()
        val segments = mutableListOf<Segment>()
        var pendingTags: MutableList<String>? = null
        // These are segments whose URI failed to resolve. They start the dropped count.
        var invalid = 0
        for (rawLine in text.lineSequence()) {
            val line = rawLine.trim()
            if (line.startsWith("#EXTINF", ignoreCase = true)) {
                pendingTags = mutableListOf(line)
                continue
            }
            if (pendingTags != null && line.startsWith("#")) {
                pendingTags.add(proxifyKeyUri(sourceUrl, line))
                continue
            }
            if (pendingTags != null) {
                val segUrl = resolveLine(sourceUrl, line)
                if (segUrl == null) {
                    invalid++
                } else {
                    segments += Segment(pendingTags.toList(), segUrl)
                }
                pendingTags = null
                continue
            }
            if (line.startsWith("#")) {
                outputLines += proxifyKeyUri(sourceUrl, line)
                continue
            }
            if (line.isBlank()) {
                outputLines += rawLine
            } else {
                val resolved = resolveLine(sourceUrl, line)
                if (resolved != null) outputLines += resolved
            }
        }
        // Tags after the last #EXTINF that never get a URI are discarded, and only the discard is
        // logged.
        if (pendingTags != null) {
            Log.w(TAG, "drop ${pendingTags.size} orphan tags at end of playlist")
        }

        // 对去重后的切片 URL 探测：先探前 [REFRESH_PROBE_HEAD] 个，全为普通切片则不再探其余。
        val probedUrls = segments.asSequence()
            .map { it.url }
            .distinct()
            .toList()
        // Probing works on distinct URLs, so a URL repeated across entries is probed once and
        // every entry shares its verdict. For example, with 10 distinct URLs the first 3 are
        // probed. If none of them comes back non-plain, the other 7 are never probed and all are
        // treated as plain. Otherwise the remaining 7 are probed as a second batch, so the worst
        // case is two full PROBE_TIMEOUT_MS waits.
        val resolved: Map<String, ImageKind> = if (probedUrls.isNotEmpty()) {
            val head = probedUrls.take(REFRESH_PROBE_HEAD)
            val headResult = classifySegments(head, playInfo, line)
            when {
                headResult.isEmpty() -> emptyMap()
                probedUrls.size <= REFRESH_PROBE_HEAD -> headResult
                else -> headResult + classifySegments(
                    probedUrls.drop(REFRESH_PROBE_HEAD),
                    playInfo,
                    line,
                )
            }
        } else {
            emptyMap()
        }

        var kept = 0
        var dropped = invalid
        var proxied = 0
        val dropSamples = mutableListOf<String>()
        val proxySamples = mutableListOf<String>()
        for (segment in segments) {
            val segUrl = segment.url
            @Suppress("UNCHECKED_CAST") val tags = segment.tags as List<String>
            // A URL with no verdict, because it was plain, unprobed, timed out or failed, defaults
            // to PLAIN and keeps its direct link.
            val kind = resolved[segUrl] ?: ImageKind.PLAIN
            if (kind == ImageKind.REAL_IMAGE) {
                dropped++
                if (dropSamples.size < 5) {
                    dropSamples += segUrl
                }
                continue
            }
            if (kind != ImageKind.DISGUISED_TS) {
                kept++
                outputLines += tags
                outputLines += segUrl
                continue
            }
            // Each proxied entry is registered separately, even when its URL repeats. The
            // parameter line is forwarded here, because the trimmed-text line variable belongs
            // only to the parsing loop.
            val proxyUrl = proxyServer.registerSegment(segUrl, line, playInfo.referer, playInfo.headers)
            proxied++
            kept++
            outputLines += tags
            outputLines += proxyUrl
            if (proxySamples.size < 5) {
                proxySamples += segUrl
            }
        }

        if (dropped > 0 || proxied > 0) {
            Log.i(TAG, "playlist clean: kept=$kept, dropped=$dropped (invalid=$invalid), proxied=$proxied, dropSamples=$dropSamples, proxySamples=$proxySamples")
        }
        return PlaylistResult(outputLines.joinToString("\n"), dropped, kept, proxied)
    }

    /**
     * 将每个可解析的切片都注册到本地服务器反代；无法解析的切片连同其标签丢弃。
     */
    private fun proxifyAll(
        sourceUrl: String,
        text: String,
        playInfo: MediaInfo,
        line: String,
    ): String {
        val outputLines = mutableListOf<String>()
        var pendingTags: MutableList<String>? = null
        var proxied = 0
        var invalid = 0
        for (rawLine in text.lineSequence()) {
            val trimmed = rawLine.trim()
            if (trimmed.startsWith("#EXTINF", ignoreCase = true)) {
                pendingTags = mutableListOf(trimmed)
                continue
            }
            if (pendingTags != null && trimmed.startsWith("#")) {
                pendingTags.add(proxifyKeyUri(sourceUrl, trimmed))
                continue
            }
            if (pendingTags != null) {
                val segUrl = resolveLine(sourceUrl, trimmed)
                if (segUrl == null) {
                    invalid++
                    pendingTags = null
                    continue
                }
                // Segments are proxied without any probing. The per-line choices otherwise mirror
                // resolvePlaylist.
                val proxyUrl = proxyServer.registerSegment(segUrl, line, playInfo.referer, playInfo.headers)
                proxied++
                outputLines += pendingTags
                outputLines += proxyUrl
                pendingTags = null
                continue
            }
            if (trimmed.startsWith("#")) {
                outputLines += proxifyKeyUri(sourceUrl, trimmed)
                continue
            }
            if (trimmed.isBlank()) {
                outputLines += rawLine
            } else {
                val resolved = resolveLine(sourceUrl, trimmed)
                if (resolved != null) outputLines += resolved
            }
        }
        Log.i(TAG, "prefetch proxify-all: proxied=$proxied dropped=$invalid")
        return outputLines.joinToString("\n")
    }

    /** 探测前 [DETECT_PROBE_DEPTH] 个切片：任一为伪装切片 ⇒ true。 */
    private fun hasDisguisedSegment(
        sourceUrl: String,
        playlistText: String,
        playInfo: MediaInfo,
        line: String,
    ): Boolean {
        val segUrls = mutableListOf<String>()
        var pendingExtinf = false
        for (rawLine in playlistText.lineSequence()) {
            val line = rawLine.trim()
            if (line.startsWith("#EXTINF", ignoreCase = true)) {
                pendingExtinf = true; continue
            }
            if (line.startsWith("#") || line.isBlank()) continue
            if (!pendingExtinf) continue
            // Only URIs that follow an #EXTINF count. An unresolvable one is skipped but keeps the
            // flag set, so the next URI line is taken in its place.
            segUrls += resolveLine(sourceUrl, line) ?: continue
            pendingExtinf = false
            if (segUrls.size >= DETECT_PROBE_DEPTH) break
        }
        if (segUrls.isEmpty()) return false
        // This line refers to the method parameter, since the loop's trimmed line is out of scope
        // here. Probes that time out or fail are absent from the map, so they count as not
        // disguised.
        return classifySegments(segUrls, playInfo, line).values.any { it == ImageKind.DISGUISED_TS }
    }

    /**
     * 多码率 master：依次取各变体清单，返回首个取得非空内容的变体 URL 与内容；
     * 都不成功或不是 master 时原样返回。
     */
    private fun resolveMaster(
        sourceUrl: String,
        text: String,
        playInfo: MediaInfo,
        line: String,
        foreground: Boolean,
    ): Pair<String, String> {
        if (!text.contains("#EXT-X-STREAM-INF", ignoreCase = true)) {
            return sourceUrl to text
        }
        val lines = text.lineSequence().map { it.trim() }.toList()
        for (i in lines.indices) {
            if (!lines[i].startsWith("#EXT-X-STREAM-INF", ignoreCase = true)) continue
            // The variant URI is the first later line that is neither blank nor a tag. Variants
            // are tried in playlist order, not by bandwidth.
            val variant = lines.drop(i + 1).firstOrNull { !it.isBlank() && !it.startsWith("#") }
            if (variant == null || variant.isBlank()) continue
            val variantUrl = resolveLine(sourceUrl, variant) ?: continue
            val variantText = runCatching {
                // Fetch exceptions are swallowed here, so one unreachable variant only moves the
                // loop on to the next.
                if (foreground) {
                    fetchPlaylist(variantUrl, playInfo, line, probeClient)
                } else {
                    fetchPlaylist(variantUrl, playInfo, line, playlistClient)
                }
            }.getOrNull()
            if (variantText != null && !variantText.isBlank()) {
                return variantUrl to variantText
            }
        }
        return sourceUrl to text
    }

    /** 并发探测切片，只返回非普通切片的判定结果；超时或失败的切片忽略。 */
    private fun classifySegments(
        urls: List<String>,
        playInfo: MediaInfo,
        line: String,
    ): Map<String, ImageKind> {
        if (urls.isEmpty()) return emptyMap()
        val tasks = urls.map { ImageProbeTask(it, this, playInfo, line) }
        // invokeAll waits at most PROBE_TIMEOUT_MS for the whole batch and cancels tasks that are
        // still unfinished. With 8 threads, batches larger than 8 queue inside that same budget.
        val futures = probeExecutor.invokeAll(tasks, PROBE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        // Cancelled futures are skipped, and tasks that threw make get() fail, which runCatching
        // turns into null. For example, with 3 URLs where one times out and the others return
        // plain and DISGUISED_TS, the map holds one entry.
        val results = futures.mapNotNull { future ->
            runCatching { if (!future.isCancelled) future.get() else null }.getOrNull()
        }
        return results
            .filter { it.second != ImageKind.PLAIN }
            .associate { (url, kind) -> url to kind }
    }

    /** 补齐 #EXT-X-PLAYLIST-TYPE:VOD 与 #EXT-X-ENDLIST。 */
    private fun finalizePlaylist(text: String): String {
        val lines = text.split('\n').toMutableList()
        val trimmedLines = lines.map { it.trim() }
        val hasEndList = trimmedLines.any { it.equals("#EXT-X-ENDLIST", ignoreCase = true) }
        val hasPlaylistType = trimmedLines.any { it.startsWith("#EXT-X-PLAYLIST-TYPE", ignoreCase = true) }
        // Both tags are added so that the local file reads as a complete VOD playlist.
        if (hasEndList && hasPlaylistType) return text
        if (!hasPlaylistType) {
            val headerIndex = lines.indexOfFirst { it.trim().equals("#EXTM3U", ignoreCase = true) }
            // The type tag goes right after #EXTM3U, or at index 0 when there is no header.
            lines.add(if (headerIndex >= 0) headerIndex + 1 else 0, "#EXT-X-PLAYLIST-TYPE:VOD")
        }
        if (!hasEndList) {
            // Trailing blank lines are stripped first so that #EXT-X-ENDLIST becomes the final
            // line.
            while (lines.isNotEmpty() && lines.last().isBlank()) {
                lines.removeAt(lines.size - 1)
            }
            lines.add("#EXT-X-ENDLIST")
        }
        return lines.joinToString("\n")
    }

    // ---------------- 网络 ----------------

    internal fun buildRequest(
        playInfo: MediaInfo,
        url: String,
        userAgent: String,
    ): Request.Builder {
        // fetchPlaylist passes its line argument as userAgent.
        val builder = Request.Builder()
            .url(url)
            .header("User-Agent", userAgent)
            .header("Accept", "*/*")
            .header("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8")
            .header("Connection", "keep-alive")
        val referer = playInfo.referer
        // A referer of "never", in any case, suppresses the Referer header.
        if (!referer.isBlank() && !referer.equals("never", ignoreCase = true)) {
            builder.header("Referer", referer)
        }
        // These are applied last with header(), which replaces existing values, so caller headers
        // override the defaults, including User-Agent and Referer.
        for ((name, value) in FlowUtils.toMap(playInfo.headers)) {
            builder.header(name, value)
        }
        return builder
    }

    /** GET 清单文本；charset 取自 Content-Type，无效时回退 UTF-8。失败或过大返回 null。 */
    private fun fetchPlaylist(
        url: String,
        playInfo: MediaInfo,
        line: String,
        client: OkHttpClient,
    ): String? {
        // IOExceptions from execute() propagate to the caller's runCatching.
        val response = client.newCall(buildRequest(playInfo, url, line).build()).execute()
        response.use { resp ->
            if (!resp.isSuccessful) {
                Log.w(TAG, "fetch playlist fail ${resp.code}: $url")
                return null
            }
            val body = resp.body ?: return null
            val source = body.source()
            // request(n) returns true only if the body has at least n bytes. With 3 * 1024 * 1024
            // = 3,145,728 as the limit, any body of 3,145,729 bytes or more is rejected without
            // being read in full.
            if (source.request(MAX_PLAYLIST_BYTES + 1)) {
                Log.w(TAG, "playlist too large (> $MAX_PLAYLIST_BYTES B), not a playlist: $url")
                return null
            }
            // For example, "application/vnd.apple.mpegurl; charset=gbk" yields gbk. A header
            // without charset= yields "" and therefore UTF-8, and an unknown name makes forName
            // throw, which also ends at UTF-8.
            val charset = resp.header("Content-Type")
                ?.substringAfter("charset=", "")
                ?.substringBefore(';')
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let { runCatching { Charset.forName(it) }.getOrNull() }
                ?: Charsets.UTF_8
            return source.readString(charset)
        }
    }

    companion object {
        private const val TAG = "MpvM3u8Preprocessor"

        /**
         * This is how many segment URIs hasDisguisedSegment collects before probing.
         */
        private const val DETECT_PROBE_DEPTH = 2

        /** 批量探测的总超时。 */
        private const val PROBE_TIMEOUT_MS = 5_000L

        /** 先探测的切片数；其中无非普通切片时不再探测其余。 */
        private const val REFRESH_PROBE_HEAD = 3

        /** 超过此大小不视为播放清单。 */
        private const val MAX_PLAYLIST_BYTES = 3L * 1024L * 1024L

        /** 已判定无伪装切片的 host（进程内）。 */
        private val trustedHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** 已判定需反代切片的 host（进程内）。 */
        private val proxiedHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /**
         * Eight threads with an unbounded queue, so the pool never grows past eight and extra
         * tasks wait. Core timeout lets idle threads exit after 30 s, and daemon threads do not
         * keep the process alive. The pool is shared by all instances.
         */
        private val probeExecutor = ThreadPoolExecutor(
            8,
            8,
            30L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(),
            ThreadFactory { runnable -> Thread(runnable).apply { isDaemon = true } },
        ).apply { allowCoreThreadTimeOut(true) }

        /** PNG / JPEG / GIF / WEBP 文件头。 */
        fun isImageHeader(block: ByteArray, size: Int): Boolean {
            // Four alternatives are checked, and each requires its own minimum size (8, 3, 6 or 12
            // bytes) before indexing. A size below every minimum returns false.
            return size >= 8 && block[0] == 0x89.toByte() && block[1] == 0x50.toByte() &&
                block[2] == 0x4E.toByte() && block[3] == 0x47.toByte() ||
                size >= 3 && block[0] == 0xFF.toByte() && block[1] == 0xD8.toByte() &&
                block[2] == 0xFF.toByte() ||
                size >= 6 && block[0] == 0x47.toByte() && block[1] == 0x49.toByte() &&
                block[2] == 0x46.toByte() ||
                size >= 12 && block[0] == 0x52.toByte() && block[1] == 0x49.toByte() &&
                block[2] == 0x46.toByte() && block[3] == 0x46.toByte() &&
                block[8] == 0x57.toByte() && block[9] == 0x45.toByte() &&
                block[10] == 0x42.toByte() && block[11] == 0x50.toByte()
        }

        // URI 不接受的五个字符在解析前替换为占位符，解析后再换回。
        private val replacements = listOf(
            "{" to "~qs.uri.7B~",
            "}" to "~qs.uri.7D~",
            "|" to "~qs.uri.7C~",
            "^" to "~qs.uri.5E~",
            "`" to "~qs.uri.60~",
        )

        /**
         * Each pair is applied in list order to replace a raw character with its placeholder.
         * resolveUrl performs the reverse after resolution.
         */
        private fun encodeUrl(url: String): String = replacements.fold(url) { acc, (a, b) -> acc.replace(a, b) }
    }
}

/*
 * Fetches danmaku comments for an anime title and a 0-based episode from up to four configured API
 * bases, then merges them and caps how many are returned. loadDanmaku reads the settings and
 * either calls fetchCached for the single source or calls fetchAllSources, which races the sources
 * two at a time with select; it then de-duplicates, sorts and samples the result. fetchCached
 * checks the shared TTL cache first, then shares in-flight work through ongoing, so concurrent
 * callers for one url|anime|episode await the same Deferred. That worker resolves an episode id
 * with matchEpisode (a file-name match, then a title search) and downloads the comments with
 * fetchComments. Title parsing and similarity scoring decide which search hit counts as the wanted
 * series and season.
 */
package unnamed

import java.net.URLEncoder
import java.text.Normalizer
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** The danmaku API's comment is the app's [BarrageMessage] (id, positionSec, color, text, sender). */
private typealias DanmakuItem = BarrageMessage

/**
 * A singleton, so the client, the cache and the in-flight map are shared by every caller in the
 * process.
 */
object DanmakuFetcher {

    /**
     * Built on first use. httpGet and matchEpisode call execute(), which blocks; inside this
     * object those calls run in scope on Dispatchers.IO.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS) // 连接超时 5秒
            .readTimeout(10, TimeUnit.SECONDS)    // 读取超时 10秒
            .writeTimeout(10, TimeUnit.SECONDS)   // 写入超时 10秒
            .build()
    }
    private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()


    // ongoing = 记录当前正在抓取的key
    // 例如：{"example.com|fate|1": Deferred()}
    @JvmField val ongoing = ConcurrentHashMap<String, Deferred<List<DanmakuItem>>>()

    /**
     * 600000 ms. fetchCached uses it when reading and putCache uses it when evicting.
     */
    private val CACHE_TTL = 10 * 60 * 1000L // 缓存 10 分钟
    /**
     * SupervisorJob keeps one failed async from cancelling its siblings. Sources that
     * fetchAllSources stops waiting for keep running here and still fill the cache when they
     * finish.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 清理弹幕文本用的正则
    private val commentTextRegex = Regex("")

    // ==========CACHE==================
    // 缓存：key = apiUrl|anime|episode, value = (时间戳, 弹幕列表)
    private val cache = ConcurrentHashMap<String, CacheEntry2>()
    private val MAX_CACHE_SIZE = 16

    /**
     * Eviction runs only once an insert pushes the size past 16. Expired entries go first, then
     * the smallest timestamp goes, one at a time. Example: 17 fresh entries lose the oldest one
     * and drop back to 16. The new entry has the latest timestamp, so it is normally kept.
     */
    @JvmStatic fun putCache(key: String, value: CacheEntry2){
        cache[key] = value
        if (cache.size > MAX_CACHE_SIZE) {
            val currentTime = System.currentTimeMillis()
            //清除超过 10 分钟的缓存
            val expireCache = cache.filter { (_, entry) -> currentTime - entry.timestamp>=CACHE_TTL }
            expireCache.keys.forEach { cache.remove(it) }
            //缓存大小依旧超过最大限制，清除最老的缓存
            while (cache.size > MAX_CACHE_SIZE) {
                // The elvis return is reached only if the map is empty by the time minByOrNull
                // runs.
                val oldest = cache.minByOrNull { it.value.timestamp } ?: return
                cache.remove(oldest.key)
            }
        }
    }
    // ===========CACHE==================
    suspend fun loadDanmaku(anime: String, episode: Int): List<DanmakuItem> {
        val settings = AppStateHolder.getRepository()
        if (!settings.enabled) return emptyList()
        // Each base is trimmed and loses trailing slashes; blanks are dropped and duplicates
        // removed. So "x/" and "x" count as one source.
        val urls = listOf(
            settings.danmuApiUrl,
            settings.danmuApiUrl2,
            settings.danmuApiUrl3,
            settings.danmuApiUrl4
        ).map { it.trim().trimEnd('/') }.filter { it.isNotBlank() }.distinct()

        val animeTrim = anime.trim()
        // A blank title, a negative episode or no usable base gives an empty list without any
        // network call.
        if (urls.isEmpty() || animeTrim.isEmpty() || episode < 0) return emptyList()

        if (urls.size == 1) {
            // With one source there is nothing to merge. fetchComments has already sampled the
            // list to the limit, and the cache holds that sampled list.
            return fetchCached(urls[0], 0, animeTrim, episode)
        }
        // Holds the first non-empty list, followed by lists from any other sources that had
        // already completed.
        val perSource = fetchAllSources(urls, animeTrim, episode)

        // 合并各源结果，按 颜色|时间|文本 去重
        val seen = HashSet<String>()
        val merged = ArrayList<DanmakuItem>(perSource.sumOf { it.size })
        for (items in perSource) {
            for (item in items) {
                // The id is not part of the key because it carries the source index. The same
                // comment from two sources is kept once, from whichever list comes first.
                if (seen.add("${item.color}|${item.positionSec}|${item.text}")) {
                    merged.add(item)
                }
            }
        }
        if (merged.size > 1) {
            // sortWith is stable, so comments in the same second keep their source order.
            merged.sortWith(compareBy<DanmakuItem> { it.positionSec })
        }
        // Each source was capped on its own, but the merged union can still exceed the limit, so
        // it is sampled again.
        return sampleList(merged, AppStateHolder.getRepository().danmuApiLimit)
    }

    /**
     * 先启动前两个源，等待最先返回非空结果的源；
     * 若返回空结果，则补启动下一个源继续等待。
     * 拿到非空结果后，只再收集其余已经完成的源的结果。
     *
     * @param urls      源 URL 列表（长度 > 1）
     * @param anime     动画标题
     * @param episode   集数索引（0-based）
     * @return          各源解析后的弹幕列表（所有源都无结果时为空）
     */
    suspend fun fetchAllSources(
        urls: List<String>,
        anime: String,
        episode: Int
    ): List<List<DanmakuItem>> {
        // Used only as the first value of nextIdx; the two prefetch calls below use indexes 0 and
        // 1 directly.
        val parallelism = 2
        val allDeferred = HashMap<Int, Deferred<List<DanmakuItem>>>()
        val result = ArrayList<List<DanmakuItem>>(urls.size)
        // 预启动前两个源
        prefetchAt(urls, allDeferred, anime, episode, 0)
        prefetchAt(urls, allDeferred, anime, episode, 1)

        // Indexes that have been launched but not yet handled by select.
        val pending = allDeferred.keys.toMutableSet()
        var nextIdx = parallelism  // 下一个待预取的源索引

        // select 等待最先完成的源
        while (true) {
            // Reached when every launched source came back empty and no sources remain; result is
            // empty then.
            if (pending.isEmpty()) {
                return result
            }
            // Resumes with the index and list of whichever pending Deferred completes first. Each
            // clause tags its result with its own index.
            val (doneIdx, items) = select<Pair<Int, List<DanmakuItem>>> {
                pending.toList().forEach { idx ->
                    allDeferred.getValue(idx).onAwait { idx to it }
                }
            }
            pending.remove(doneIdx)
            // Example with four bases: sources 0 and 1 start, and 1 returns empty, so 2 is
            // launched and pending becomes {0,2}. Then 0 returns comments and the loop ends.
            if (items.isNotEmpty()) {
                result.add(items)
                break
            }
            // 结果为空则预启动下一个（如果有）
            if (nextIdx < urls.size) {
                prefetchAt(urls, allDeferred, anime, episode, nextIdx)
                pending.add(nextIdx)
                nextIdx++
            }
        }

        // 只收集已经完成的源，不再等待未完成的
        for (idx in pending) {
            val deferred = allDeferred.getValue(idx)
            if (deferred.isCompleted) {
                result.add(deferred.await())
            }
        }

        return result
    }

    //带缓存的 fetch，worker ＋ cache
    private suspend fun fetchCached(
        url: String,
        sourceIndex: Int,
        anime: String,
        episode: Int
    ): List<DanmakuItem> {
        // Uses the same key format as ongoing. The trimmed title is part of it, so titles that
        // differ only in spacing inside the string get separate entries.
        val key = "$url|$anime|$episode"
        // 1. 尝试走缓存
        val cached = cache[key]
        if (cached != null) {
            if (System.currentTimeMillis() - cached.timestamp < CACHE_TTL) {
                return cached.data as List<DanmakuItem>
            } else {
                // 缓存已过期
                cache.remove(key)
            }
        }
        // 2. ongoing：请求复用
        // 若当前已经有相同请求key的 deferred，直接 await；
        // 3. 否则创建 deferred，并放入 ongoing
        val deferred = ongoing.computeIfAbsent(key) {
            scope.async<List<DanmakuItem>> {
                try {
                    val videoId = matchEpisode(episode, url, anime)
                    val result = if (videoId == null) emptyList() else fetchComments(url, sourceIndex, videoId)
                    // Empty results are cached as well, so a source that found nothing is not
                    // asked again for 10 minutes. An exception skips putCache, so the next call
                    // retries.
                    putCache(key, CacheEntry2(System.currentTimeMillis(), result))
                    result
                } catch (e: Exception) {
                    // Network and JSON parsing errors from matchEpisode or fetchComments end up
                    // here as an empty list.
                    emptyList()
                } finally {
                    // Once the worker finishes, later callers get their answer from the cache
                    // instead of from this Deferred.
                    ongoing.remove(key)
                }
            }
        }
        return deferred.await()
    }

    // 预取帮手方法，避免重复代码
    private fun prefetchAt(
        urls: List<String>, allDeferred: HashMap<Int, Deferred<List<DanmakuItem>>>,
        anime: String, episode: Int, idx: Int
    ){
        // Out-of-range indexes and indexes that were already launched are ignored, so repeated
        // calls start nothing twice.
        if (idx >= 0 && idx < urls.size && idx !in allDeferred) {
            // idx also becomes the sourceIndex, which prefixes the comment ids.
            allDeferred[idx] = scope.async {
                fetchCached(urls[idx], idx, anime, episode)
            }
        }
    }

    // ================== HTTP ==================
    private fun httpGet(url: String): String? {
        val req = Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
            .get()
            .build()
        // use closes the response. A non-2xx status or a missing body yields null.
        client.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) {
                return null
            }
            return resp.body?.string()
        }
    }

    // 该类接口通过 ?path= 传递路径
    private fun isPathQueryApi(url: String): Boolean {
        // The answer decides the URL layout in buildApiUrl, whether matchEpisode tries the
        // file-name route, and which comment query is sent.
        return Regex("").containsMatchIn(url)
    }

    /**
     * In the path-query form the whole path, including its own query string, is URL-encoded into
     * one path parameter. Otherwise the path is appended after base + "/api".
     */
    private fun buildApiUrl(base: String, path: String): String {
        if (isPathQueryApi(base)) {
            return base + "?path=" + URLEncoder.encode(path, "UTF-8")
        }
        return "$base/api$path"
    }

    // ================== MATCH ==================
    @JvmStatic fun matchEpisode(episode: Int, url: String, anime: String): Long? {
        // Only APIs that are not in the path-query form get the file-name match; the rest go
        // straight to the title search below.
        if (!isPathQueryApi(url)) {
            val parsedAnime = parseAnimeTitle(anime)
            val fileName = parsedAnime.let {
                val paddedSeason = it.season.toString().padStart(2, '0')
                // The episode becomes 1-based here. Index 0 gives "01" and 9 gives "10"; padStart
                // never truncates, so 99 gives "100".
                val paddedEpisode = (episode + 1).toString().padStart(2, '0')
                it.title + "" + paddedSeason + "" + paddedEpisode
            }
            val fileHash = "00000000000000000000000000000000"
            val body = JSONObject()
                .put("fileName", fileName)
                .put("fileHash", fileHash)
                .put("fileSize", 0)
                .put("matchMode", "fileNameOnly")
                .toString()

            val base = buildApiUrl(url, "/v2/match")
            val req = Request.Builder()
                .url(base)
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                .post(body.toRequestBody(JSON_MEDIA_TYPE))
                .build()
            // A non-2xx status falls through to the search. A malformed body throws from
            // JSONObject, and the worker in fetchCached catches that.
            val rb = client.newCall(req).execute().use { resp ->
                if (resp.isSuccessful) resp.body?.string() else null
            }
            if (rb != null) {
                val json = JSONObject(rb)
                val matched = json.optBoolean("isMatched", false)
                if (matched) {
                    val matches = json.optJSONArray("matches")
                    if (matches != null) {
                        for (i in 0 until matches.length()) {
                            val m = matches.optJSONObject(i) ?: continue
                            val epId = m.optLong("episodeId", 0)
                            if (epId == 0L) continue
                            val animeTitle = m.optString("animeTitle", "")
                            // The first match with a non-zero episodeId is taken if its title is
                            // blank or scores above 0. titleSimilarity returns -1 for titles that
                            // normalize to empty and 0 for unrelated ones.
                            if (animeTitle.isBlank() || titleSimilarity(parsedAnime.title, parseAnimeTitle(animeTitle).title) > 0) {
                                return epId //主路线：成功则直接返回
                            }
                        }
                    }
                }
            }
        }
        // 备选路线：按标题搜索
        val encodedAnime = URLEncoder.encode(anime, "UTF-8")
        // The fallback searches with the raw title, not the parsed one. It is also reached when
        // the match route returns nothing usable.
        val searchUrl = buildApiUrl(url, "/v2/search/episodes?anime=$encodedAnime")
        val respBody = httpGet(searchUrl) ?: return null
        val animes = JSONObject(respBody).optJSONArray("animes") ?: return null
        if (animes.length() == 0) return null

        val wanted = parseAnimeTitle(anime)
        var bestEps: JSONArray? = null
        var bestScore = 0

        for (i in 0 until animes.length()) {
            val a = animes.optJSONObject(i) ?: continue
            val eps = a.optJSONArray("episodes") ?: continue
            // A candidate must have more episodes than the 0-based index and must share the parsed
            // season.
            if (eps.length() <= episode) continue
            val animeTitle = a.optString("animeTitle", "")
            val parsed = parseAnimeTitle(animeTitle)
            if (parsed.season != wanted.season) continue
            val score = titleSimilarity(wanted.title, parsed.title)
            // Strict > means ties keep the earlier candidate: scores 60 then 60 select the first
            // one.
            if (score > 0 && score > bestScore) {
                bestScore = score
                bestEps = eps
            }
        }

        if (bestEps != null) {
            // The episode is picked by its position in the array, not by any episode-number field.
            val ep = bestEps.optJSONObject(episode)
            if (ep != null) {
                val epId = ep.optLong("episodeId", 0)
                if (epId != 0L) return epId
            }
        }
        return null
    }

    // ================== COMMENTS ==================
    @JvmStatic fun fetchComments(
        url: String,
        sourceIndex: Int,
        epId: Long,
    ): List<DanmakuItem> {
        // The two API forms take different comment query strings.
        val endpoint: String = if (isPathQueryApi(url))
            "/v2/comment/$epId?from=0&withRelated=true&chConvert=1"
        else
            "/v2/comment/$epId?format=json"
        val body = httpGet(buildApiUrl(url, endpoint)) ?: return emptyList()
        val arr = JSONObject(body).optJSONArray("comments") ?: return emptyList()
        val out = ArrayList<DanmakuItem>(arr.length())
        for (i in 0 until arr.length()) {
            val item = arr.optJSONObject(i) ?: continue
            val text = commentTextRegex.replace(item.optString("", ""), "").trim()
            if (text.isEmpty()) continue

            val pRaw = item.optString("", "")
            val parts = pRaw.split(",")
            val secStr = parts.getOrNull(0)?.trim()
            // The first comma field is the time in seconds; when it is missing or unparsable, the
            // comment is skipped.
            val posSec = secStr?.toFloatOrNull() ?: continue
            val colorStr = parts.getOrNull(2)?.trim()
            // The third field is masked to 24-bit RGB and defaults to 0xFFFFFF. Example:
            // "16711680" gives 0xFF0000.
            val colorInt = colorStr?.toLongOrNull()?.and(0xFFFFFF) ?: 0xFFFFFF
            // Without a source id a random UUID is used, so such ids are unique but change on each
            // fetch.
            val srcId = item.opt("")?.toString()?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
            // toLong truncates 12.9 to 12, and coerceAtLeast turns negative times into 0.
            out.add(DanmakuItem("dmapi:$sourceIndex:$srcId", posSec.toLong().coerceAtLeast(0), colorInt, text, ""))
        }
        return sampleList(out, AppStateHolder.getRepository().danmuApiLimit)
    }

    // 超出上限时按等间隔抽样
    private fun sampleList(list: ArrayList<DanmakuItem>, limit: Int): List<DanmakuItem> {
        if (limit > 0 && list.size > limit) {
            // Picks evenly spaced items. With 10 items and a limit of 4 the step is 2.5, so
            // positions 0, 2.5, 5 and 7.5 give indexes 0, 2, 5 and 7. A limit of 0 or less means
            // no cap, and the same list instance is returned.
            val step = list.size.toDouble() / limit
            val sampled = ArrayList<DanmakuItem>(limit)
            var pos = 0.0
            while (sampled.size < limit && pos < list.size) {
                sampled.add(list[pos.toInt()])
                pos += step
            }
            return sampled
        }
        return list
    }

    // ================== UTILS ==================
    private val ROMAN_NUMERALS = mapOf(
        'Ⅰ' to 1, 'Ⅱ' to 2, 'Ⅲ' to 3, 'Ⅳ' to 4, 'Ⅴ' to 5, 'Ⅵ' to 6,
        'Ⅶ' to 7, 'Ⅷ' to 8, 'Ⅸ' to 9, 'Ⅹ' to 10, 'Ⅺ' to 11, 'Ⅻ' to 12,
        'ⅰ' to 1, 'ⅱ' to 2, 'ⅲ' to 3, 'ⅳ' to 4, 'ⅴ' to 5, 'ⅵ' to 6,
        'ⅶ' to 7, 'ⅷ' to 8, 'ⅸ' to 9, 'ⅹ' to 10, 'ⅺ' to 11, 'ⅻ' to 12
    )

    private fun parseAnimeTitle(raw: String): TitleSeason {
        // Each step below runs only if the earlier ones found no season. Matched text is cut out
        // of input, and whatever remains becomes the title. The season defaults to 1.
        var input = raw.trim().let { " $it " }

        // -------- 1) 季数：阿拉伯数字或中文数字 --------
        var found = false
        var season = 1

        val seasonMatch = Regex("").find(input)
        if (seasonMatch != null) {
            val numStr = seasonMatch.groupValues[1]
            // A group that does not parse as Arabic digits is read through the Chinese digit map.
            // Without 十, the first character decides, so 三 gives 3, and an unmapped character
            // gives null.
            val number: Int? = numStr.toIntOrNull() ?: run {
                val digits = mapOf(
                    '零' to 0, '〇' to 0, '一' to 1, '二' to 2, '两' to 2, '三' to 3,
                    '四' to 4, '五' to 5, '六' to 6, '七' to 7, '八' to 8, '九' to 9
                )
                if (numStr.contains('十')) {
                    val parts = numStr.split(*charArrayOf())
                    val tens = if (parts[0].isEmpty()) 1 else digits[parts[0][0]] ?: return@run null
                    val ones = if (parts.size > 1 && parts[1].isNotEmpty()) digits[parts[1][0]] ?: 0 else 0
                    tens * 10 + ones
                } else {
                    numStr.firstOrNull()?.let { digits[it] }
                }
            }
            if (number != null) {
                season = number
                found = true
            }
            // The matched text is removed even when no number came out of it, so it never ends up
            // in the title.
            input = input.replace(seasonMatch.value, " ")
        }

        // -------- 2) 英文 Season --------
        if (!found) {
            // Case-insensitive, one or two digits: "Title Season 2" gives season 2, and the input
            // becomes " Title   ".
            val seasonNumber = Regex("(?i)season\\s*(\\d{1,2})").find(input)
            if (seasonNumber != null) {
                seasonNumber.groupValues[1].toIntOrNull()?.let {
                    season = it
                    found = true
                }
                input = input.replace(seasonNumber.value, " ")
            }
        }


        // -------- 3) 其他数字季数格式 --------
        if (!found) {
            val nextGroup = Regex("").find(input)
            if (nextGroup != null) {
                nextGroup.groupValues[1].toIntOrNull()?.let {
                    season = it
                    found = true
                }
                input = input.replace(nextGroup.value, " ")
            }
        }

        // -------- 4) 罗马数字字符（Ⅰ～Ⅻ）--------
        if (!found) {
            val nextGroup = Regex("").find(input)
            if (nextGroup != null) {
                val value = ROMAN_NUMERALS[nextGroup.value[0]]
                if (value != null) {
                    val rest = input.removeRange(nextGroup.range)
                    // Steps 4 to 6 accept a match only if something non-blank remains. A title
                    // made only of a numeral is therefore kept as the title.
                    if (rest.isNotBlank()) {
                        input = rest
                        season = value
                        found = true
                    }
                }
            }
        }

        // -------- 5) 拉丁字母罗马数字 --------
        if (!found) {
            val m = Regex("").find(input)
            if (m != null) {
                // "II" gives 2 and "III" gives 3.
                val value = when (m.value) {
                    "" -> 1
                    "II" -> 2
                    "III" -> 3
                    "" -> 4
                    else -> 5
                }
                val rest = input.removeRange(m.range)
                if (rest.isNotBlank()) {
                    input = rest
                    season = value
                    found = true
                }
            }
        }

        // -------- 6) 最后兜底：单独数字 --------
        if (!found) {
            val m = Regex("").find(input)
            if (m != null) {
                val rest = input.removeRange(m.range)
                if (rest.isNotBlank()) {
                    season = m.groupValues[1].toInt()
                    input = rest
                }
            }
        }

        val title = Regex("").replace(input, " ").trim()
        // A parsed season of 0 is raised to 1.
        season = season.coerceAtLeast(1)
        return TitleSeason(title, season)
    }

    // 清洗：去空白与非字母数字与全角转半角 + 大小写不敏感
    private fun normalizeTitle(raw: String): String {
        // NFKC folds full-width characters to their ordinary forms, so full-width ABC becomes
        // "abc" after lowercasing. The filter keeps letters and digits from any script, CJK
        // included.
        val s = Normalizer.normalize(raw, Normalizer.Form.NFKC)
            .lowercase(Locale.ROOT)
        // 只保留字母数字（含中文/日文），去掉 “: / - _ 空格 等符号
        return s.filter(Char::isLetterOrDigit)
    }

    // 相似度评分：精确 > 前缀 > 包含，清洗后为空返回 -1
    private fun titleSimilarity(a: String, b: String): Int {
        val na = normalizeTitle(a)
        val nb = normalizeTitle(b)
        // -1 ranks below the 0 given for unrelated titles, so callers that require a score above 0
        // reject empty titles too.
        if (nb=="" || na=="") return -1
        // 精确匹配
        if (nb==na) {
            // "Fate Zero" against "fate zero" gives 120 because the trimmed, lowercased strings
            // match. "Fate/Zero" against "Fate Zero" gives 100, since they match only after
            // normalization.
            return if ((b.trim().lowercase())==(a.trim().lowercase()))
                120   // 特权匹配
            else
                100   // 精确匹配
        }
        // 前缀匹配
        if (nb.startsWith(na, false) ||
            na.startsWith(nb, false)) return 60
        // A prefix in either direction gives 60, e.g. "fate" against "fatezero". Containment gives
        // 30, e.g. "zero" inside "fatezero".
        if (nb.contains(na, false) ||
            na.contains(nb, false)) return 30  // 包含匹配
        return 0
    }

}

/*
 * Loads the weekly broadcast schedule and ranking pages by running JavaScript through KeyedCache
 * script hosts, then parses the JSON strings it returns into CalDay and Page values. For each
 * KeyedCache, ensureScriptLoaded must succeed before the fetch methods are useful. It takes the
 * source from inline code, else from the URL, else from the copy saved under cacheDir/jssrc, then
 * initializes the entries with the ext config and evaluates the source. The fetch methods call
 * named JS functions through entries.evaluate, retry with a 400 ms pause, and read several
 * field-name variants. Shared state lives in the companion, where appContext must be set for any
 * file path to exist.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class DiscoverRepo {

    // ==================== 放送表 ====================
    suspend fun loadAllDays(forceRefresh: Boolean): List<CalDay> {
        // Loading runs on Dispatchers.IO and returns an untyped list, so the filtered result is
        // cast to List<CalDay>; the cast holds only if the loader and filter yield CalDay
        // elements.
        val raw = withContext(Dispatchers.IO) { loadCalendarCache(forceRefresh) }
        @Suppress("UNCHECKED_CAST")
        return KeywordFilter.filterDays(raw) as List<CalDay>
    }

    // ==================== 拉取单日 ====================
    suspend fun fetchCalendarDay(today: Int, retries: Int): CalDay? {
        // With retries of zero or less the loop never runs and null is returned; an exception from
        // evaluate counts as a failed attempt rather than propagating.
        repeat(retries) { attempt ->
            val jsonString = try {
                calendarScript.entries.evaluate("calendarDay", today) as? String
            } catch (e: Throwable) { null }
            val calDays = parseCalendar(jsonString)
            if (calDays != null) {
                // Items from every parsed weekday are merged under today's label, so items tagged
                // weekday 3 and weekday 5 with today = 3 all land in CalDay(weekdayNames[2], …,
                // 3); today must be 1..7 or the index throws.
                val items = calDays.flatMap { it.items }
                if (items.isNotEmpty()) {
                    return CalDay(weekdayNames[today - 1], items, today)
                }
            }
            // No pause follows the last attempt, so three retries wait at most 800 ms in total.
            if (attempt < retries - 1) delay(400)
        }
        return null
    }

    suspend fun fetchCalendarList(retries: Int): List<CalDay>? {
        repeat(retries) { attempt ->
            val jsonString = try {
                calendarScript.entries.evaluate("calendar") as? String
            } catch (e: Throwable) { null }
            val calDays = parseCalendar(jsonString)
            if (calDays != null && calDays.isNotEmpty()) {
                // 成功后再写缓存，绝不毒化
                jsonString?.let {
                    // A failed cache write is ignored and does not affect the returned days.
                    try { calendarCacheFile()?.writeText(it, Charsets.UTF_8) } catch (_: Throwable) {}
                }
                return calDays
            }
            if (attempt < retries - 1) delay(400)
        }
        return null
    }

    suspend fun fetchRanking(sort: SortOrder, page: Int, pageSize: Int, offset: Int, retries: Int): Page? {
        repeat(retries) { attempt ->
            val jsonString = try {
                // Only the sort and page reach the script; pageSize and offset are used solely to
                // build the Page.
                rankingScript.entries.evaluate("ranking", sort.name.lowercase(), page) as? String
            } catch (e: Throwable) { null }
            val parsed = parseRankingPage(parseJson(jsonString), pageSize, offset)
            if (parsed != null) return parsed
            if (attempt < retries - 1) delay(400)
        }
        return null
    }

    companion object {
        val calendarScript = KeyedCache("calendar.js")
        val rankingScript = KeyedCache("ranking.js")
        private val httpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }
        val weekdayNames = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
        val instance = DiscoverRepo()

        /**
         * The file is named after the KeyedCache key, so each script keeps its own saved copy;
         * null until appContext is set.
         */
        fun scriptFile(ap: KeyedCache): File? {
            val ctx = appContext ?: return null
            val dir = File(ctx.cacheDir, "jssrc")
            if (!dir.exists()) dir.mkdirs()
            return File(dir, ap.key)
        }

        /** The week's schedule: the calendar loader ([CacheLoader]). */
        private suspend fun loadCalendarCache(forceRefresh: Boolean): List<Any?> = CacheLoader(forceRefresh).load()

        fun calendarCacheFile(): File? {
            val ctx = appContext ?: return null
            val dir = File(ctx.cacheDir, "jssrc")
            if (!dir.exists()) dir.mkdirs()
            return File(dir, "calendar_data.json")
        }

        /**
         * Lookup order is inline code, then a synchronous HTTP fetch of codeUrl, then the last
         * saved copy; inline code is never written to disk.
         */
        private fun fetchScriptSource(ap: KeyedCache, xp: DiscoverConfig): String? {
            // code 优先（内嵌 JS 直接用）
            if (xp.code.isNotBlank()) return xp.code
            // 仅 codeUrl
            val url = xp.codeUrl
            if (url.isNullOrBlank()) return null
            val freshSource = try {
                val req = Request.Builder().url(url)
                    .header("User-Agent", "lanerc/1.0")
                    .header("Accept", "application/javascript,text/javascript,text/plain,*/*")
                    .build()
                httpClient.newCall(req).execute().use { resp ->
                    if (resp.isSuccessful) resp.body?.string()?.takeIf { it.isNotBlank() } else null
                }
            } catch (e: Throwable) { null }
            // A successful download overwrites the saved copy, so later fallbacks use the newest
            // source that was fetched.
            if (freshSource != null) {
                try { scriptFile(ap)?.writeText(freshSource, Charsets.UTF_8) } catch (_: Throwable) {}
                return freshSource
            }
            // fallback：该脚本上次成功拉取的本地缓存
            val cached = try {
                val file = scriptFile(ap)
                if (file != null && file.exists() && file.length() > 0) file.readText(Charsets.UTF_8) else null
            } catch (_: Throwable) { null }
            if (cached != null) Log.w("DiscoverRepo", "${ap.key} fetch failed, fallback to local cache")
            return cached
        }

        val memoCache = ConcurrentHashMap<Any, Any>()
        val pendingLoads = ConcurrentHashMap<Any, Any>()
        @Volatile var scriptHost: CalCacheEntry? = null
        @Volatile var appContext: Context? = null

        /** 仅在源变化或 JS 运行时失效时重建，避免每次重新 eval。返回是否载入成功 */
        suspend fun ensureScriptLoaded(ap: KeyedCache, xp: DiscoverConfig, onLoaded: () -> Unit): Boolean {
            // Any change to enabled, codeUrl, code or ext changes this key and forces a reload.
            val key = "${xp.enabled}|${xp.codeUrl}|${xp.code.hashCode()}|${xp.ext.hashCode()}"
            // Checked once without the lock and again inside it, so callers that queued on the
            // lock skip reloading once the first caller has stored the key.
            if (ap.cachedValue == key && ap.entries.needsReset) return true
            return ap.counters.withLock {
                if (ap.cachedValue == key && ap.entries.needsReset) return@withLock true

                val source = fetchScriptSource(ap, xp)
                if (source.isNullOrBlank()) {
                    Log.w("DiscoverRepo", "${ap.key} code unavailable (codeUrl/code both empty or fetch failed)")
                    return@withLock false
                }
                // Malformed ext JSON degrades to an empty config instead of failing the load.
                val cfg = runCatching { if (xp.ext.isBlank()) JSONObject() else JSONObject(xp.ext) }.getOrElse { JSONObject() }
                ap.entries.init(cfg)

                val ok = ap.entries.evalBoolean(source, null)
                // On failure the key is cleared, so the next call retries the whole load; onLoaded
                // runs whether or not evaluation succeeded.
                ap.cachedValue = if (ok) key else null
                onLoaded()
                if (!ok) Log.w("DiscoverRepo", "${ap.key} JS load failed")
                return@withLock ok
            }
        }

        fun resolveCached(weekday: CalDay): CalDay {
            // If the filter drops the day, the unfiltered day is returned instead.
            return KeywordFilter.filterDays(listOf(weekday)).firstOrNull() as CalDay? ?: weekday
        }

        /**
         * Numeric ids are truncated (12.9 → 12), numeric strings are parsed, and anything else
         * gives 0, which callers treat as no id.
         */
        private fun parseId(o: JSONObject): Int =
            when {
                o.opt("id") is Int -> o.optInt("id")
                o.opt("id") is Number -> (o.opt("id") as Number).toInt()
                o.opt("id") is String -> o.optString("id").toIntOrNull() ?: 0
                else -> 0
            }

        private fun optFirstString(obj: JSONObject, vararg keys: String): String {
            for (key in keys) {
                // The literal text "null" counts as missing, so {"name":null,"title":"X"} yields
                // "X".
                val value = obj.optString(key).trim()
                if (value.isNotEmpty() && value != "null") return value
            }
            return ""
        }

        fun parseCalendar(raw: String?): List<CalDay>? {
            val root = parseJson(raw) ?: return null
            // key = weekday → Map<id（无 id 时用 hashCode）, CalendarItem>，同 id 只保留第一份
            val buckets = HashMap<Int, LinkedHashMap<Int, CalendarItem>>()

            fun putEntry(o: JSONObject, fallbackWeekday: Int) {
                // The item's own weekday wins over the day it was listed under and is clamped, so
                // 0 becomes 1 and 9 becomes 7.
                val weekday = (if (o.has("weekday")) o.optInt("weekday", fallbackWeekday) else fallbackWeekday).coerceIn(1, 7)
                val name = optFirstString(o, "name", "title")
                val id = parseId(o)
                val nameJp = optFirstString(o, "nameJp", "nameOrig", "original").ifBlank { name }
                val airDate = optFirstString(o, "airDate", "date")
                val cover = optFirstString(o, "cover", "pic", "image", "coverImage")
                val rawScore = o.optDouble("score", 0.0)
                // Scores above 10 are read as a 100-point scale, so 85 becomes 8.5, while 150
                // becomes 15 and is clamped to 10.
                val score = (if (rawScore > 10.0) rawScore / 10.0 else rawScore).coerceIn(0.0, 10.0)
                val episode = o.optInt("episode", 0)
                val airTime = optFirstString(o, "airTime", "time")
                val item = CalendarItem(id, name, nameJp, airDate, weekday, cover, score, episode, airTime)
                val map = buckets.getOrPut(weekday) { LinkedHashMap() }
                // Items without an id are keyed by their hashCode; putIfAbsent keeps the first
                // duplicate, and the LinkedHashMap keeps source order.
                map.putIfAbsent(if (id == 0) item.hashCode() else id, item)
            }

            when (root) {
                is JSONArray -> {
                    for (i in 0 until root.length()) {
                        val o = root.optJSONObject(i) ?: continue
                        val wd = o.optInt("weekday", 1)
                        putEntry(o, wd)
                    }
                }
                is JSONObject -> {
                    val daysArr = root.optJSONArray("days")
                    if (daysArr != null) {
                        for (i in 0 until daysArr.length()) {
                            val day = daysArr.optJSONObject(i) ?: continue
                            // A day's weekday comes from its weekday field, else its id, else its
                            // position plus one.
                            val wd = day.optInt("weekday", day.optInt("id", i + 1)).coerceIn(1, 7)
                            val list = day.optJSONArray("list") ?: day.optJSONArray("items") ?: JSONArray()
                            for (j in 0 until list.length()) {
                                val o = list.optJSONObject(j) ?: continue
                                putEntry(o, wd)
                            }
                        }
                    } else {
                        // An object with neither days nor list/items is rejected as unparseable.
                        val list = root.optJSONArray("list") ?: root.optJSONArray("items") ?: return null
                        for (i in 0 until list.length()) {
                            val o = list.optJSONObject(i) ?: continue
                            val wd = o.optInt("weekday", 1)
                            putEntry(o, wd)
                        }
                    }
                }
                else -> return null
            }
            // An empty result returns null so fetch callers retry; otherwise all seven days are
            // returned, with empty lists for days that had no items.
            if (buckets.isEmpty()) return null
            return (1..7).map { wd ->
                val items = buckets[wd]?.values?.toList() ?: emptyList()
                CalDay(weekdayNames[wd - 1], items, wd)
            }
        }

        private fun parseJson(raw: String?): Any? {
            val data = raw?.trim().orEmpty()
            if (data.isEmpty()) return null
            return runCatching {
                // Only text starting with '[' or '{' is parsed; any other start or a parse error
                // yields null.
                when (data[0]) {
                    '[' -> JSONArray(data)
                    '{' -> JSONObject(data)
                    else -> null
                }
            }.getOrNull()
        }

        private fun parseRankingPage(root: Any?, pageSize: Int, offset: Int): Page? {
            if (root == null) return null
            val list: JSONArray
            val hasMoreFlag: Boolean?
            val totalFromJson: Int?
            when (root) {
                is JSONArray -> { list = root; hasMoreFlag = null; totalFromJson = null }
                is JSONObject -> {
                    // For an object root, the items may sit under list, items or data; hasMore and
                    // total are read only when those keys are present.
                    list = root.optJSONArray("list") ?: root.optJSONArray("items") ?: root.optJSONArray("data") ?: return null
                    hasMoreFlag = if (root.has("hasMore")) root.optBoolean("hasMore") else null
                    totalFromJson = if (root.has("total")) root.optInt("total") else null
                }
                else -> return null
            }
            val items = (0 until list.length()).mapNotNull { i ->
                val o = list.optJSONObject(i) ?: return@mapNotNull null
                val name = optFirstString(o, "name", "title")
                val nameJp = optFirstString(o, "nameJp", "nameOrig", "original").let { if (it.isBlank()) name else it }
                val cover = optFirstString(o, "cover", "pic", "image", "coverImage")
                val yearField = optFirstString(o, "year")
                // Without a year field, the first four characters of date are used.
                val year = if (yearField.isNotBlank()) yearField else optFirstString(o, "date").take(4)
                // Popularity falls back to total and then 0, and the same value fills both count
                // fields of RankingItem.
                val total = o.optInt("popularity", o.optInt("total", 0))
                val id = parseId(o)
                val rank = o.optInt("rank", 0)
                val rawScore = o.optDouble("score", 0.0)
                val score = (if (rawScore > 10.0) rawScore / 10.0 else rawScore).coerceIn(0.0, 10.0)
                val tags = o.optJSONArray("tags")?.let { arr ->
                    (0 until arr.length()).mapNotNull { i2 ->
                        arr.optString(i2)?.trim()?.takeIf { it.isNotEmpty() }
                    }
                } ?: emptyList()
                val summary = optFirstString(o, "summary", "desc")
                RankingItem(id, name, nameJp, cover, year, rank,
                    score, total, total, tags, summary)
            }
            // An empty first page counts as failure and triggers a retry, while an empty later
            // page is a valid end of the list.
            if (items.isEmpty() && offset == 0) return null
            // An explicit hasMore wins; otherwise a known total is compared, so offset 20 with 15
            // items and total 50 gives 35 < 50, true; otherwise a full page implies more.
            val hasMore = hasMoreFlag ?: if (totalFromJson != null) (items.size + offset) < totalFromJson else items.size >= pageSize
            // Without a total, one extra page is assumed while more remain: offset 20, 20 items
            // and pageSize 20 give 60.
            val total = totalFromJson ?: if (hasMore) items.size + offset + pageSize else items.size + offset
            return Page(items, total.toLong(), offset, pageSize)
        }
    }
}

package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Parsers for what a source script's functions return (JSON text, see the served user source):
 * `homeSections()` → `[{title, items:[item]}]`, `search`/`searchFiltered`/`related`/`ranking`/
 * `calendarDay` → `[item]` (or `{list:[item]}`), `detail(id)` → item with `desc` and
 * `episodes:[{name,url}]`, `play(url)` → `{url, referer, headers, type}`, `categories()` →
 * `[{id,name}]`; item = `{id,name,pic,type,year,remarks}`. Bad or empty text gives an empty result.
 */
object CoroutineBuilders {

    private fun parseJson(text: String?): Any? {
        val t = text?.trim().orEmpty()
        if (t.isEmpty()) return null
        return try {
            when {
                t.startsWith("[") -> JSONArray(t)
                t.startsWith("{") -> JSONObject(t)
                else -> null
            }
        } catch (_: Throwable) {
            null
        }
    }

    /** The array itself, or the first of `list`/`items`/`data`/`results` of an object. */
    private fun arrayOf(value: Any?): JSONArray? = when (value) {
        is JSONArray -> value
        is JSONObject -> sequenceOf("list", "items", "data", "results")
            .mapNotNull { value.optJSONArray(it) }.firstOrNull()
        else -> null
    }

    private fun JSONObject.text(vararg names: String): String {
        for (name in names) {
            val v = opt(name)
            if (v != null && v != JSONObject.NULL) {
                val s = v.toString()
                if (s.isNotEmpty()) return s
            }
        }
        return ""
    }

    private fun toItem(obj: JSONObject): VideoItem {
        val item = VideoItem(255, null, null, null, null)
        item.id = obj.text("id", "vod_id", "url")
        item.name = obj.text("name", "title", "vod_name")
        item.pic = obj.text("pic", "cover", "vod_pic")
        item.type = obj.text("type", "type_name")
        item.year = obj.text("year", "vod_year")
        item.remarks = obj.text("remarks", "vod_remarks")
        item.desc = obj.text("desc", "vod_content")
        val episodes = obj.optJSONArray("episodes")
        if (episodes != null) {
            val list = ArrayList<Episode>(episodes.length())
            for (i in 0 until episodes.length()) {
                val ep = episodes.optJSONObject(i) ?: continue
                val url = ep.text("url")
                if (url.isEmpty()) continue
                list.add(Episode(ep.text("name", "title").ifEmpty { (i + 1).toString() }, url, ep.text("kind", "type")))
            }
            item.episodes = list
        }
        return item
    }

    private fun items(array: JSONArray?): ArrayList<VideoItem> {
        val out = ArrayList<VideoItem>()
        if (array == null) return out
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            val item = toItem(obj)
            if (item.id.isNotEmpty() || item.name.isNotEmpty()) out.add(item)
        }
        return out
    }

    /** `homeSections()`: sections keep their order; a section without items is dropped. */
    @JvmStatic
    fun parseSections(text: String?): ArrayList<ProgramRecord> {
        val out = ArrayList<ProgramRecord>()
        val array = arrayOf(parseJson(text)) ?: return out
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            val section = ProgramRecord()
            section.title = obj.text("title", "name")
            section.id = obj.text("id", "key").ifEmpty { section.title }
            section.key = section.id
            section.items.addAll(items(obj.optJSONArray("items") ?: obj.optJSONArray("list")))
            if (section.items.isNotEmpty()) out.add(section)
        }
        return out
    }

    /** `search`, `searchFiltered`, `ranking`, `calendarDay`: a list of items. */
    @JvmStatic
    fun parseItems(text: String?): ArrayList<VideoItem> = items(arrayOf(parseJson(text)))

    /** `related(text)`: a list of items, as [parseItems]. */
    @JvmStatic
    fun parseRelated(text: String?): ArrayList<VideoItem> = parseItems(text)

    /** `detail(id)`: the video with its description and episodes; an empty item when unreadable. */
    @JvmStatic
    fun parseDetail(text: String?): VideoItem {
        val json = parseJson(text)
        val obj = when (json) {
            is JSONObject -> json.optJSONObject("data") ?: json
            is JSONArray -> json.optJSONObject(0)
            else -> null
        } ?: return VideoItem(255, null, null, null, null)
        return toItem(obj)
    }

    /**
     * `play(url)`: the media address with its referer, headers (kept as JSON text) and type; a
     * bare URL string is taken as the address.
     */
    @JvmStatic
    fun parsePlay(text: String?): MediaInfo {
        val info = MediaInfo()
        val t = text?.trim().orEmpty()
        val json = parseJson(t)
        if (json is JSONObject) {
            info.originalUrl = json.text("url", "playUrl")
            info.referer = json.text("referer", "Referer")
            val headers = json.opt("headers")
            info.headers = when (headers) {
                is JSONObject -> headers.toString()
                is String -> headers
                else -> ""
            }
            info.type = json.text("type").ifEmpty { "auto" }
        } else if (t.startsWith("http")) {
            info.originalUrl = t
        }
        return info
    }

    /** `categories()`: `[{id, name}]`; entries without an id are dropped. */
    @JvmStatic
    fun parseCategories(text: String?): ArrayList<Category> {
        val out = ArrayList<Category>()
        val array = arrayOf(parseJson(text)) ?: return out
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            val id = obj.text("id", "type_id", "key")
            if (id.isEmpty()) continue
            out.add(Category(id, obj.text("name", "title", "type_name").ifEmpty { id }, obj.text("icon"), obj.text("desc"), obj.text("kind"), 0))
        }
        return out
    }

    // ---- watch history (shared preferences "lanerc_watch_history", the file MigrationUtils.preferenceFiles names, key "list": a JSON array) ----

    /** Taken by every read-modify-write of the history. */
    @JvmField val historyLock = Any()

    private fun historyPrefs(context: android.content.Context) =
        context.applicationContext.getSharedPreferences("lanerc_watch_history", android.content.Context.MODE_PRIVATE)

    /** Every stored entry, newest first as saved; an unreadable store gives an empty list. */
    @JvmStatic
    fun loadHistory(context: android.content.Context): MutableList<ContinueWatchingItem> {
        val out = ArrayList<ContinueWatchingItem>()
        val raw = historyPrefs(context).getString("list", null)
        if (raw.isNullOrEmpty()) return out
        try {
            val arr = JSONArray(raw)
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                val e = ContinueWatchingItem()
                e.videoId = o.optString("videoId").ifEmpty { null }
                e.title = o.optString("title").ifEmpty { null }
                e.picUrl = o.optString("picUrl").ifEmpty { null }
                e.sourceKey = o.optString("sourceKey").ifEmpty { null }
                e.episodeName = o.optString("episodeName").ifEmpty { null }
                e.episodeUrl = o.optString("episodeUrl").ifEmpty { null }
                e.positionMs = o.optLong("positionMs")
                e.durationMs = o.optLong("durationMs")
                e.watchedMs = o.optLong("watchedMs")
                e.updatedAt = o.optLong("updatedAt")
                e.folder = o.optString("folder")
                val progress = o.optJSONObject("episodeProgress")
                if (progress != null) {
                    for (url in progress.keys()) {
                        val pair = progress.optJSONArray(url) ?: continue
                        e.episodeProgress[url] = longArrayOf(pair.optLong(0), pair.optLong(1))
                    }
                }
                out.add(e)
            }
        } catch (_: Throwable) {
        }
        return out
    }

    @JvmStatic
    fun loadHistorySnapshot(context: android.content.Context): MutableList<ContinueWatchingItem> = loadHistory(context)

    @JvmStatic
    fun saveHistory(context: android.content.Context, list: List<ContinueWatchingItem>) {
        val arr = JSONArray()
        for (e in list) {
            val progress = JSONObject()
            for ((url, pair) in e.episodeProgress) progress.put(url, JSONArray().put(pair.getOrElse(0) { 0L }).put(pair.getOrElse(1) { 0L }))
            arr.put(JSONObject()
                .put("videoId", e.videoId ?: "").put("title", e.title ?: "").put("picUrl", e.picUrl ?: "")
                .put("sourceKey", e.sourceKey ?: "").put("episodeName", e.episodeName ?: "").put("episodeUrl", e.episodeUrl ?: "")
                .put("positionMs", e.positionMs).put("durationMs", e.durationMs).put("watchedMs", e.watchedMs)
                .put("updatedAt", e.updatedAt).put("folder", e.folder ?: "").put("episodeProgress", progress))
        }
        historyPrefs(context).edit().putString("list", arr.toString()).apply()
    }

    /** Same video, and the same source unless either key is missing. */
    @JvmStatic
    fun isSameEntry(videoId: String?, sourceKey: String?, otherVideoId: String?, otherSourceKey: String?): Boolean {
        if (videoId.isNullOrEmpty() || videoId != otherVideoId) return false
        return sourceKey.isNullOrEmpty() || otherSourceKey.isNullOrEmpty() || sourceKey == otherSourceKey
    }

    /** An entry belongs to [folder] when it names it, or names none (kept from before sign-in). */
    @JvmStatic
    fun inFolder(entry: ContinueWatchingItem, folder: String?): Boolean {
        val own = entry.folder.orEmpty()
        return own.isEmpty() || own == folder.orEmpty()
    }

    @JvmStatic
    fun copyEntry(e: ContinueWatchingItem): ContinueWatchingItem {
        val c = ContinueWatchingItem()
        c.videoId = e.videoId; c.title = e.title; c.picUrl = e.picUrl; c.sourceKey = e.sourceKey
        c.episodeName = e.episodeName; c.episodeUrl = e.episodeUrl; c.positionMs = e.positionMs
        c.durationMs = e.durationMs; c.watchedMs = e.watchedMs; c.updatedAt = e.updatedAt; c.folder = e.folder
        for ((url, pair) in e.episodeProgress) c.episodeProgress[url] = pair.copyOf()
        return c
    }

    /** [folder]'s entries within the history retention setting (0 = forever), most recently updated first. */
    @JvmStatic
    fun loadContinueItems(context: android.content.Context, folder: String?): List<ContinueWatchingItem> {
        AppSettings.INSTANCE.ensureLoaded(context)
        val days = AppSettings.settingsFlow.value.historyRetentionDays
        val since = if (days > 0) System.currentTimeMillis() - days * 86_400_000L else Long.MIN_VALUE
        return synchronized(historyLock) { loadHistory(context) }
            .filter { inFolder(it, folder) && it.updatedAt >= since }
            .sortedByDescending { it.updatedAt }
    }

    /** A source is on unless the user switched it off (shared preferences "source_enabled"). */
    @JvmStatic
    fun isSourceEnabled(context: android.content.Context, key: String): Boolean =
        context.applicationContext.getSharedPreferences("source_enabled", android.content.Context.MODE_PRIVATE)
            .getBoolean(key, true)
}

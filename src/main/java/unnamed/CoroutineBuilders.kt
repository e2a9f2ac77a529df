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
}

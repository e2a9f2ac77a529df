package unnamed

import android.content.Context
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user's own sources, kept as a JSON array (`key`, `title`, `codeUrl`) under "list" in the
 * `user_sources` preferences: the same list JsSourceRepo3 reads into the source index and
 * JsSourceRepo.addUserSource appends to.
 */
object UserSourceStore {

    /** The stored list in its order; entries without a key or a script URL, or a list that does not parse, are left out. */
    @JvmStatic
    fun load(context: Context): List<AttributionEntry> {
        val raw = context.getSharedPreferences("user_sources", Context.MODE_PRIVATE).getString("list", null)
        if (raw.isNullOrEmpty()) return emptyList()
        val array = runCatching { JSONArray(raw) }.getOrNull() ?: return emptyList()
        return buildList {
            for (i in 0 until array.length()) {
                val o = array.optJSONObject(i) ?: continue
                val key = o.optString("key").trim()
                val codeUrl = o.optString("codeUrl").trim()
                if (key.isNotEmpty() && codeUrl.isNotEmpty()) add(AttributionEntry(key, o.optString("title").trim(), codeUrl))
            }
        }
    }

    /** The list as stored under "list". */
    @JvmStatic
    fun toJson(sources: List<AttributionEntry>): String {
        val array = JSONArray()
        for (s in sources) array.put(JSONObject().put("key", s.key).put("title", s.title).put("codeUrl", s.codeUrl))
        return array.toString()
    }

    /** The part of a user source's key that the script URL gives (the key is `user_` + this), as SourceManager has always keyed them. */
    @JvmStatic
    fun sanitizeKey(url: String): String = Integer.toHexString(url.trim().hashCode())
}

/**
 * Adds the script at [url] as one user source named [title] (the URL's host when blank) unless a
 * user source already has that URL. Gives the source's key, new or existing; null when the
 * repository refuses it (another source has that key or URL).
 */
fun addUserSourceIfMissing(context: Context, url: String, title: String): String? {
    UserSourceStore.load(context).firstOrNull { it.codeUrl.equals(url, ignoreCase = true) }?.let { return it.key }
    val key = "user_" + UserSourceStore.sanitizeKey(url)
    val name = title.trim().ifBlank { runCatching { URI(url).host }.getOrNull() ?: "user-source" }
    return if (SourceManager.getRepository(context).addUserSource(key, name, url)) key else null
}

package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * The script sources and the one that is active: lists them ([JsSourceRepo3]), loads the active
 * one's script ([JsSourceRepo2]) into the [JsEngine], and calls the script's functions
 * (homeSections, search, searchFiltered, detail, play, related, ranking, calendar, calendarDay,
 * categories, config), parsing their JSON through [CoroutineBuilders]. Blocking; call off the main
 * thread. SourceManager.getRepository holds the one instance (also named SourceRepository there).
 */
class JsSourceRepo(context: Context) {

    @JvmField val context: Context = context.applicationContext ?: context
    @JvmField val jsEngine: JsEngine = JsEngine()
    @JvmField val store: JsSourceRepo3 = JsSourceRepo3(this.context)
    @JvmField val loader: JsSourceRepo2 = JsSourceRepo2(this.context)

    /** Sources the user hid from the source bar, by key. */
    @JvmField val hiddenSources: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** Every known source by key, in the order [JsSourceRepo3.loadAllSources] gives. */
    inner class SourceIndex {
        fun all(): Map<String, ItemModel> {
            @Suppress("UNCHECKED_CAST")
            return store.loadAllSources() as Map<String, ItemModel>
        }
    }

    @JvmField val sourceIndex = SourceIndex()

    @Volatile private var manualKey: String? = null
    /** The source whose script is in the engine; null before one loads (the start-up bootstrap clears it when no source is left). */
    @Volatile @JvmField var loadedKey: String? = null
    /** Why the last start-up choice of a source failed; null after a good load. */
    @Volatile @JvmField var lastError: String? = null
    /** Set once the start-up bootstrap (LambdaWrapper kind 21) has finished, whatever its outcome. */
    @Volatile @JvmField var ready = false
    /** A reload asked for before [ready]: the bootstrap bumps SourceManager's change counter for it. */
    @Volatile @JvmField var pendingReload = false
    @Volatile private var loadedHash: String = ""
    @Volatile private var version: Int = 0
    @Volatile private var engineReady = false
    private val lock = Any()

    init {
        JsEngine.appContext = this.context
        // The scripts' getItem/setItem/removeItem store (JsBuiltinFunctions drops writes until it has one).
        com.rentalio.anime.JsBuiltinFunctions.attachContext(this.context)
    }

    /** The active source: the user's choice if it still exists, else the configured default, else the first. */
    val activeKey: String?
        get() {
            val all = sourceIndex.all()
            val chosen = manualKey
            if (chosen != null && all.containsKey(chosen)) return chosen
            return store.resolveActiveKey(LinkedHashMap(all))
        }

    val activeName: String?
        get() = activeKey?.let { sourceIndex.all()[it]?.name }

    fun listEnabledSources(): List<ItemModel> = sourceIndex.all().values.filter { it.enabled }

    /** Cache key part that changes whenever another source or another script version is loaded. */
    fun key(): String = (activeKey ?: "") + "#" + version

    fun getKey(): String = key()

    fun cacheKey(): String = key()

    fun cacheVersion(): Int = version

    fun getActiveHash(): String = sourceHash(activeKey)

    /** A short hash of the source's script as last loaded, or of its address before it is loaded. */
    fun sourceHash(key: String?): String {
        if (key.isNullOrEmpty()) return ""
        if (key == loadedKey) return loadedHash
        val meta = sourceIndex.all()[key] ?: return ""
        return Integer.toHexString((meta.url + meta.encryptedSource + meta.assetPath).hashCode())
    }

    /** Makes [key] the active source (remembered across starts) and loads its script. */
    fun switchTo(key: String): Boolean {
        if (!sourceIndex.all().containsKey(key)) return false
        manualKey = key
        context.getSharedPreferences("active_source", 0).edit().putString("manual_key", key).apply()
        return loadSource(key, false)
    }

    /** Loads the active source's script unless it is already in the engine. */
    fun ensureLoaded(): Boolean {
        val key = activeKey ?: return false
        if (key == loadedKey) return true
        // Checked again under the lock: a caller that waited there while another loaded the script keeps that load's calls.
        return synchronized(lock) { key == loadedKey || loadSource(key, false) }
    }

    fun prepare(): Boolean = ensureLoaded()

    /** Fetches [key]'s script again (bypassing the cache) and, when it is the active one, reloads it. */
    fun reloadSource(key: String): Boolean {
        if (!ready) pendingReload = true
        return key == activeKey && loadSource(key, true)
    }

    /** Removes a source the user added; the active choice falls back to the default when it was this one. */
    fun removeSource(key: String) {
        synchronized(lock) {
            val prefs = context.getSharedPreferences("user_sources", 0)
            val raw = prefs.getString("list", null)
            if (!raw.isNullOrEmpty()) {
                try {
                    val arr = org.json.JSONArray(raw)
                    val kept = org.json.JSONArray()
                    for (i in 0 until arr.length()) {
                        val o = arr.optJSONObject(i) ?: continue
                        if (o.optString("key").trim() != key) kept.put(o)
                    }
                    prefs.edit().putString("list", kept.toString()).apply()
                } catch (t: Throwable) {
                    Log.e("JsSourceRepo", "remove user source fail: " + t.message)
                }
            }
            hiddenSources.remove(key)
            if (manualKey == key) {
                manualKey = null
                context.getSharedPreferences("active_source", 0).edit().remove("manual_key").apply()
            }
            if (loadedKey == key) loadedKey = null
        }
    }

    fun remove(key: String) = removeSource(key)

    /**
     * Adds a user source (key, title, script URL) to the stored list; false when a source with that
     * key or that script URL is already known, so nothing is written twice.
     */
    fun addUserSource(key: String, title: String, codeUrl: String): Boolean {
        synchronized(lock) {
            if (sourceIndex.all().values.any { it.key == key || it.url == codeUrl }) return false
            val prefs = context.getSharedPreferences("user_sources", 0)
            val arr = try { org.json.JSONArray(prefs.getString("list", null) ?: "[]") } catch (t: Throwable) { org.json.JSONArray() }
            arr.put(JSONObject().put("key", key).put("title", title).put("codeUrl", codeUrl))
            prefs.edit().putString("list", arr.toString()).commit()
            version++
            return true
        }
    }

    /**
     * Loads [key]'s script without remembering it as the user's choice; when that fails and
     * [fallback] is true, the other enabled sources in order. Gives the key loaded, or null with
     * [lastError] saying why.
     */
    fun switchToWithFallback(key: String, fallback: Boolean): String? {
        val candidates = if (fallback) listOf(key) + listEnabledSources().map { it.key }.filter { it != key } else listOf(key)
        for (k in candidates) {
            if (loadSource(k, false)) {
                lastError = null
                return k
            }
            lastError = "数据源加载失败：$k"
        }
        return null
    }

    /** Loads [key]'s script into the engine, fetched again first when [refetch] (ContextLoadCoroutine's `load(id, refresh)`). */
    fun loadSource(key: String, refetch: Boolean): Boolean {
        synchronized(lock) {
            val meta = sourceIndex.all()[key] ?: return false
            val script = (if (refetch) loader.refetch(meta, 2) else null) ?: loader.load(meta)
            if (script.isNullOrEmpty()) {
                Log.w("JsSourceRepo", "no script for source $key")
                return false
            }
            var ext: JSONObject? = null
            if (meta.ext.trim().startsWith("{")) {
                ext = try { JSONObject(meta.ext) } catch (_: Throwable) { null }
            }
            if (!engineReady) {
                jsEngine.init(ext)
                engineReady = true
            } else {
                jsEngine.extConfig = ext
            }
            val ok = jsEngine.switchSource(script, "$key.js")
            if (ok) {
                loadedKey = key
                loadedHash = Integer.toHexString(script.hashCode())
                version++
            }
            return ok
        }
    }

    private fun call(function: String, vararg args: Any?): String {
        if (!ensureLoaded()) return ""
        return jsEngine.evaluate(function, *args)
    }

    /** Whether [source]'s script loads and its `homeSections()` gives anything (in an engine of its own). */
    fun probeHome(source: ItemModel): Boolean =
        SourceScripts.withSource(context, source.key) { engine ->
            CoroutineBuilders.parseSections(engine.evaluate("homeSections")).isNotEmpty()
        } ?: false

    /**
     * `search(keyword, page)` of [source] (in an engine of its own unless it is the active one);
     * empty when the source does not load or its script fails (SourceCollectContinuation's search).
     */
    fun searchIn(source: ItemModel, keyword: String, page: Int): ArrayList<VideoItem> =
        runCatching {
            SourceScripts.withSource(context, source.key) { engine ->
                CoroutineBuilders.parseItems(engine.evaluate("search", keyword, page))
            }
        }.getOrNull() ?: arrayListOf()

    /** `play(itemKey)` of [sourceKey] (the active source when null or empty); null when that source does not load. */
    // The engine block is TaggedLambda2 kind 9.
    @Suppress("UNCHECKED_CAST")
    fun lookup(sourceKey: String?, itemKey: String): MediaInfo? =
        SourceScripts.withSource(context, sourceKey, TaggedLambda2(itemKey, 9) as (JsEngine) -> MediaInfo)

    // ---- the script's functions ----

    fun homeSections(): ArrayList<ProgramRecord> = CoroutineBuilders.parseSections(call("homeSections"))

    fun search(keyword: String, page: Int): ArrayList<VideoItem> = CoroutineBuilders.parseItems(call("search", keyword, page))

    /** `searchFiltered(category, filtersJson, page)`. */
    fun searchWithFilters(category: String, filters: Map<String, String>, page: Int): ArrayList<VideoItem> =
        CoroutineBuilders.parseItems(call("searchFiltered", category, JSONObject(filters).toString(), page))

    fun detail(id: String): VideoItem {
        val item = CoroutineBuilders.parseDetail(call("detail", id))
        if (item.id.isNullOrEmpty()) item.id = id
        return item
    }

    fun getDetail(id: String): VideoItem = detail(id)

    /** `detail(id)` of [sourceKey] (the active source when null or empty); null when that source does not load. */
    // The engine block is TaggedLambda2 kind 11.
    @Suppress("UNCHECKED_CAST")
    fun getDetailFor(sourceKey: String?, id: String): VideoItem? =
        SourceScripts.withSource(context, sourceKey, TaggedLambda2(id, 11) as (JsEngine) -> VideoItem)

    fun play(url: String): MediaInfo = CoroutineBuilders.parsePlay(call("play", url))

    fun related(text: String): ArrayList<VideoItem> = CoroutineBuilders.parseRelated(call("related", text))

    fun ranking(sort: String, page: Int): ArrayList<VideoItem> = CoroutineBuilders.parseItems(call("ranking", sort, page))

    /** `calendar()`: `[{day, items}]` as day (1 = Monday … 7 = Sunday, as the script gives it) to items. */
    fun calendar(): LinkedHashMap<Int, ArrayList<VideoItem>> {
        val out = LinkedHashMap<Int, ArrayList<VideoItem>>()
        val text = call("calendar").trim()
        if (!text.startsWith("[")) return out
        try {
            val arr = org.json.JSONArray(text)
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                out[o.optInt("day", i + 1)] = CoroutineBuilders.parseItems(o.optJSONArray("items")?.toString())
            }
        } catch (t: Throwable) {
            Log.e("JsSourceRepo", "calendar parse fail: " + t.message)
        }
        return out
    }

    fun calendarDay(day: Int): ArrayList<VideoItem> = CoroutineBuilders.parseItems(call("calendarDay", day))

    fun categories(): ArrayList<Category> = CoroutineBuilders.parseCategories(call("categories"))

    /** `config()`: the script's own settings object, empty when it has none. */
    fun config(): JSONObject {
        val text = call("config").trim()
        return try { if (text.startsWith("{")) JSONObject(text) else JSONObject() } catch (_: Throwable) { JSONObject() }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: JsSourceRepo? = null

        @JvmStatic
        fun getInstance(context: Context): JsSourceRepo =
            instance ?: synchronized(JsSourceRepo::class.java) {
                instance ?: JsSourceRepo(context).also { instance = it }
            }
    }
}

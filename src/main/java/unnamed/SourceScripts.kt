package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Runs a source script's functions for a source that may not be the active one: the active source
 * goes through the repository's engine; any other gets its own engine for the call, loaded with its
 * script and its ext settings, and released afterwards. Blocking; call off the main thread.
 */
object SourceScripts {

    /** Runs [block] with an engine holding [key]'s script; null when the source is unknown or its script does not load. */
    @JvmStatic
    fun <T> withSource(context: Context, key: String?, block: (JsEngine) -> T): T? {
        val repo = SourceManager.getRepository(context)
        val activeKey = repo.activeKey
        if (key.isNullOrEmpty() || key == activeKey) {
            if (!repo.ensureLoaded()) return null
            return block(repo.jsEngine)
        }
        val meta = repo.sourceIndex.all()[key] ?: return null
        val script = repo.loader.load(meta)
        if (script.isNullOrEmpty()) return null
        val engine = JsEngine()
        try {
            val ext = if (meta.ext.trim().startsWith("{")) runCatching { JSONObject(meta.ext) }.getOrNull() else null
            engine.init(ext)
            if (!engine.switchSource(script, "$key.js")) return null
            return block(engine)
        } finally {
            engine.destroy()
        }
    }

    /** `play(url)` of the active source, with relative addresses made absolute. */
    @JvmStatic
    fun executeItemScript(context: Context, itemUrl: String): MediaInfo? =
        SourceManager.absolutizeUrls(SourceManager.getRepository(context).lookup(null, itemUrl))?.takeIf { !it.originalUrl.isNullOrEmpty() }

    /** `detail(id)` of the active source (the engine block is TaggedLambda2 kind 11). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getSourceInfo(context: Context, id: String): VideoItem? =
        withSource(context, null, TaggedLambda2(id, 11) as (JsEngine) -> VideoItem)
}

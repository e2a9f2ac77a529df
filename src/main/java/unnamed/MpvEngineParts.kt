package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import dev.jdtech.mpv.MPVLib
import okhttp3.Request

// The small tasks and callbacks of the mpv engine (MpvEngine.java): its mpv observer, the
// commands it runs one at a time on its command executor, and the HLS preload registry.

/**
 * mpv's observer for one engine. Property changes and events are handed to the main thread as
 * MpvEventHandler runs: 0 start-file, 1 file-loaded, 2 end-file, 3 video reconfig, 4 playback
 * restart, 5 pause, 6 paused-for-cache, 7 seeking, 9 display size.
 */
class MpvEventObserver(private val engine: MpvEngine) : MPVLib.EventObserver {
    private val handler = Handler(Looper.getMainLooper())

    private fun post(type: Int) {
        if (!engine.released) handler.post(MpvEventHandler(engine, engine, type))
    }

    override fun eventProperty(property: String) {}

    override fun eventProperty(property: String, value: Long) {
        if (property == "dwidth" || property == "dheight") post(9)
    }

    override fun eventProperty(property: String, value: Boolean) {
        when (property) {
            "pause" -> post(5)
            "paused-for-cache" -> post(6)
            "seeking" -> post(7)
        }
    }

    override fun eventProperty(property: String, value: String) {}

    override fun eventProperty(property: String, value: Double) {}

    override fun event(eventId: Int) {
        // libmpv's event ids: 6 start-file, 7 end-file, 8 file-loaded, 17 video-reconfig,
        // 21 playback-restart.
        when (eventId) {
            6 -> post(0)
            8 -> post(1)
            7 -> post(2)
            17 -> post(3)
            21 -> post(4)
        }
    }
}

/** Engine jobs run as Function0: kind 0 is the engine's lazy start, kind 1 takes over the shared mpv instance. */
class EngineTask(private val engine: MpvEngine, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The lazy start: make sure the shared mpv instance exists for this engine.
                MpvEngine.mpvInitializer.initMpv(engine.appContext)
                return MpvEngine.mpvLib
            }
            else -> {
                // Taking over: nothing to send. A stop here runs on the command executor, after the main thread's
                // loadfile of this engine's file (which replaces the previous owner's anyway), and this engine's
                // observer is already added by its constructor (a second add hands it every event twice).
                return Unit
            }
        }
    }
}

/**
 * Turns the Anime4K super-resolution shaders on or off. Off clears mpv's shader list; on keeps
 * the list mpv has, since no shader files ship with the app.
 */
class ApplyOptionsCommand(
    private val engine: MpvEngine,
    private val enabled: Boolean,
    private val mode: String,
    private val quality: String,
) : () -> Any? {
    override fun invoke(): Any? {
        if (engine.released || !MpvEngine.mpvEnabled) return Unit
        if (!enabled) {
            runCatching { MpvEngine.mpvLib?.setPropertyString("glsl-shaders", "") }
            Log.i("MpvEngine", "anime4k OFF")
        } else {
            Log.i("MpvEngine", "anime4k ON requested: mode=$mode quality=$quality (no shader files bundled)")
        }
        return Unit
    }
}

/** The two redraws after a resize while paused: kind 0 nudges the zoom, kind 1 puts it back. */
class RedrawTask(private val engine: MpvEngine, private val kind: Int) : Runnable {
    override fun run() {
        if (engine.released || !engine.isWaitingForData()) return
        engine.toggleRedraw()
    }
}

/** Runs an engine command on the command executor; a failing command is logged and dropped. */
class FunctionRunnable(private val kind: Int, private val command: () -> Any?) : Runnable {
    override fun run() {
        try {
            command()
        } catch (e: Throwable) {
            Log.w("MpvEngine", "command failed: " + e.message)
        }
    }
}

/** HLS playlists already fetched ahead of playback, so each is preloaded once. */
object PreloadRegistry {
    private val urls = HashSet<String>()

    @JvmStatic
    fun contains(url: String): Boolean = synchronized(urls) { url in urls }

    @JvmStatic
    fun add(url: String) {
        synchronized(urls) { urls.add(url) }
    }
}

/** Fetches an HLS playlist ahead of playback (warming DNS, TLS and the CDN), once per url. */
class MpvPreloadTask(private val info: MediaInfo) : Runnable {
    override fun run() {
        val url = info.originalUrl.orEmpty()
        if (url.isBlank() || PreloadRegistry.contains(url)) return
        PreloadRegistry.add(url)
        runCatching {
            val builder = Request.Builder().url(url)
            info.userAgent?.let { builder.header("User-Agent", it) }
            if (info.referer.isNotBlank()) builder.header("Referer", info.referer)
            (HttpClientHolder.sharedState.value as okhttp3.OkHttpClient).newCall(builder.build()).execute().close()
        }
    }
}

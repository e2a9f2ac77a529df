package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import org.json.JSONObject
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * App-wide switches and small helpers named FlowUtils at their call sites: debug/analytics flags,
 * screen-size classes for layouts, header strings to maps, the options of the script crypto
 * functions, and the crash path (report file in files/crash, counter, restart into CrashActivity).
 */
object FlowUtils {
    @JvmField val DEBUG: Boolean = false
    @JvmField @Volatile var loggingEnabled: Boolean = false
    /** Set once the exit-reason scan of this run has been done. */
    @JvmField @Volatile var exitHarvested: Boolean = false
    @JvmField @Volatile var analyticsEnabled: Boolean = false
    @JvmField @Volatile var currentPage: String? = null

    // ---- analytics ----
    /** Turns page/event tracking on once privacy consent is given. */
    @JvmStatic fun initialize(context: Context) {
        analyticsEnabled = FeatureFlags.isPrivacyAgreed(context)
    }

    @JvmStatic fun trackEvent(context: Context, name: String, params: Map<String, String>) {
        if (analyticsEnabled) Log.i("Analytics", "$name $params")
    }

    // ---- screen size classes ----
    private fun widthDp(config: Configuration): Int = config.smallestScreenWidthDp
    @JvmStatic fun isTablet(context: Context): Boolean = widthDp(context.resources.configuration) >= 600
    @JvmStatic fun isLargeScreen(context: Context): Boolean = isTablet(context)
    @JvmStatic fun isLargeScreen(): Boolean = widthDp(Resources.getSystem().configuration) >= 600
    @JvmStatic fun isWide(): Boolean = Resources.getSystem().configuration.screenWidthDp >= 600
    @Composable fun isWideScreen(): Boolean = LocalConfiguration.current.screenWidthDp >= 600
    @Composable fun isWideLayout(): Boolean = isWideScreen()
    fun isWideScreen(composer: Composer): Boolean = readBoolean(composer) { isWideScreen() }
    fun isWideLayout(composer: Composer): Boolean = readBoolean(composer) { isWideScreen() }
    /** Android 15 draws edge to edge, so bottom gaps follow the navigation bar inset there. */
    @JvmStatic fun useNavigationBarInset(): Boolean = Build.VERSION.SDK_INT >= 35
    @JvmStatic fun maxWidth(modifier: Modifier, max: Dp): Modifier = modifier.widthIn(max = max)
    @JvmStatic fun maxContentWidth(modifier: Modifier, max: Dp): Modifier = modifier.widthIn(max = max)
    @JvmStatic fun constrainMaxWidth(modifier: Modifier, max: Dp): Modifier = modifier.widthIn(max = max)

    @Suppress("UNCHECKED_CAST")
    private fun readBoolean(composer: Composer, read: @Composable () -> Boolean): Boolean =
        (read as (Composer, Int) -> Boolean).invoke(composer, 0)

    // ---- headers ----
    /** A JSON object or "Name: value" lines (also "Name=value") to a header map. */
    @JvmStatic fun toMap(headers: String?): Map<String, String> {
        val text = headers?.trim().orEmpty()
        if (text.isEmpty()) return emptyMap()
        val out = LinkedHashMap<String, String>()
        if (text.startsWith("{")) {
            runCatching {
                val json = JSONObject(text)
                for (key in json.keys()) out[key] = json.optString(key)
            }
            return out
        }
        for (line in text.lines()) {
            val i = line.indexOf(':').takeIf { it > 0 } ?: line.indexOf('=').takeIf { it > 0 } ?: continue
            val name = line.substring(0, i).trim()
            if (name.isNotEmpty()) out[name] = line.substring(i + 1).trim()
        }
        return out
    }
    @JvmStatic fun toHeaderMap(headers: String?): Map<String, String> = toMap(headers)

    // ---- script crypto options ----
    /** Options of the script crypto functions: a JSON object, or a bare output encoding. */
    class CryptoOptions(private val json: JSONObject) {
        val urlSafe: Boolean get() = json.optBoolean("urlSafe", false)
        fun inputEncoding(default: String): String = pick(default, "inputEncoding", "input", "encoding")
        fun outputEncoding(default: String): String = pick(default, "outputEncoding", "output")
        fun keyEncoding(): String = pick("utf8", "keyEncoding", "key")
        private fun pick(default: String, vararg keys: String): String =
            keys.firstNotNullOfOrNull { k -> json.optString(k).takeIf { it.isNotBlank() } }?.lowercase(Locale.ROOT) ?: default
    }

    @JvmStatic fun parseOptions(options: String?): CryptoOptions {
        val text = options?.trim().orEmpty()
        val json = when {
            text.startsWith("{") -> runCatching { JSONObject(text) }.getOrElse { JSONObject() }
            text.isNotEmpty() -> JSONObject().put("outputEncoding", text)
            else -> JSONObject()
        }
        return CryptoOptions(json)
    }

    // ---- crashes ----
    /** Writes a crash report ("key: value" lines, then the stack trace) to files/crash; returns its id. */
    @JvmStatic fun saveCrashReport(app: Application, thread: Thread, throwable: Throwable): String {
        val id = SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(Date())
        val dir = File(app.filesDir, "crash").apply { mkdirs() }
        val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
        File(dir, "crash-$id.txt").writeText(buildString {
            append("kind: crash\n")
            append("page: ").append(currentPage.orEmpty()).append('\n')
            append("process: ").append(Process.myPid()).append('\n')
            append("thread: ").append(thread.name).append('\n')
            append("time: ").append(System.currentTimeMillis()).append("\n\n")
            append(trace)
        })
        return id
    }

    /** Counts crashes in a row (a clean start resets it; see LanercApp). */
    @JvmStatic fun recordCrash(app: Application, throwable: Throwable) {
        val prefs = app.getSharedPreferences("crash", Context.MODE_PRIVATE)
        prefs.edit().putInt("count", prefs.getInt("count", 0) + 1)
            .putString("last", throwable.javaClass.name).commit()
    }

    /** Opens the crash screen in a fresh task and ends this process; false if that cannot be done. */
    @JvmStatic fun scheduleRestart(app: Application, reportId: String?): Boolean {
        val prefs = app.getSharedPreferences("crash", Context.MODE_PRIVATE)
        // Crashing again and again: leave it to the system handler.
        if (prefs.getInt("count", 0) > 3) return false
        val intent = Intent().setClassName(app, "com.rentalio.anime.ui.crash.CrashActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("reportId", reportId)
        app.startActivity(intent)
        Process.killProcess(Process.myPid())
        System.exit(10)
        return true
    }
}

package unnamed

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * HTTP for source scripts: the shared cookie store (by host) and its cookie jar, the client, the
 * User-Agent presets, and blocking fetches whose options (a JSON object: `headers`, `ua`,
 * `referer`, `cookie`, `contentType`, `timeout`) come from the script.
 */
object CookieParser {

    /** Cookies by host; the cookie jar reads and merges into it. */
    @JvmField
    val cookiesByHost: MutableMap<String, List<Cookie>> = ConcurrentHashMap()

    @JvmField
    val cookieStore: MutableMap<String, List<Cookie>> = cookiesByHost

    @JvmField
    val entries: Map<String, String> = ConcurrentHashMap()

    /** Merges by cookie name per host into [cookiesByHost]; hands back the unexpired ones that match. */
    @JvmField
    val cookieJar: CookieJar = object : CookieJar {
        override fun loadForRequest(url: okhttp3.HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            return cookiesByHost[url.host].orEmpty().filter { it.expiresAt > now && it.matches(url) }
        }

        override fun saveFromResponse(url: okhttp3.HttpUrl, cookies: List<Cookie>) {
            if (cookies.isEmpty()) return
            synchronized(cookiesByHost) {
                val merged = LinkedHashMap<String, Cookie>()
                for (c in cookiesByHost[url.host].orEmpty()) merged[c.name] = c
                for (c in cookies) merged[c.name] = c
                cookiesByHost[url.host] = ArrayList(merged.values)
            }
        }
    }

    @JvmField
    val defaultUserAgent: String =
        "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36"

    @JvmField
    val uaPresets: Map<String, String> = mapOf(
        "chrome" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36",
        "edge" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36 Edg/124.0.0.0",
        "firefox" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:125.0) Gecko/20100101 Firefox/125.0",
        "safari" to "Mozilla/5.0 (Macintosh; Intel Mac OS X 14_4) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Safari/605.1.15",
        "iphone" to "Mozilla/5.0 (iPhone; CPU iPhone OS 17_4 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Mobile/15E148 Safari/604.1",
        "ipad" to "Mozilla/5.0 (iPad; CPU OS 17_4 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Mobile/15E148 Safari/604.1",
        "android" to defaultUserAgent,
        "mobile" to defaultUserAgent,
        "desktop" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36",
    )

    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** One finished fetch: the status code, the body text and the response headers. */
    class Result(@JvmField val code: Int, @JvmField val body: String, @JvmField val headers: Map<String, String>)

    private fun options(options: String?): JSONObject? {
        val text = options?.trim().orEmpty()
        if (!text.startsWith("{")) return null
        return try { JSONObject(text) } catch (_: Throwable) { null }
    }

    /** Sets User-Agent from the options' `ua`/`userAgent` (a preset name or a full string), else the default. */
    @JvmStatic
    fun applyUserAgent(builder: Request.Builder, options: String?) {
        val json = options(options)
        val ua = json?.optString("ua")?.ifEmpty { json.optString("userAgent") }.orEmpty()
        val value = when {
            ua.isEmpty() -> defaultUserAgent
            else -> uaPresets[ua.lowercase(Locale.ROOT)] ?: ua
        }
        builder.header("User-Agent", value)
    }

    /** Adds the options' `headers`, `referer` and `cookie`; a header named there wins over the defaults. */
    @JvmStatic
    fun applyHeaders(builder: Request.Builder, options: String?) {
        val json = options(options) ?: return
        json.optString("referer").takeIf { it.isNotEmpty() }?.let { builder.header("Referer", it) }
        json.optString("cookie").takeIf { it.isNotEmpty() }?.let { builder.header("Cookie", it) }
        val headers = json.optJSONObject("headers") ?: return
        for (name in headers.keys()) {
            val value = headers.optString(name)
            if (name.isNotEmpty()) builder.header(name, value)
        }
    }

    /**
     * Blocking request: GET when [body] is null, else POST with it. The call is registered for the
     * current thread in [JsHttpBridge.activeCalls] so the engine can cancel it. Null on failure, or
     * on a non-2xx status when [successOnly].
     */
    @JvmStatic
    fun fetch(url: String?, body: String?, options: String?, successOnly: Boolean): Result? {
        if (url.isNullOrEmpty() || url.toHttpUrlOrNull() == null) return null
        val json = options(options)
        val builder = Request.Builder().url(url)
        applyUserAgent(builder, options)
        applyHeaders(builder, options)
        if (body != null) {
            val type = json?.optString("contentType")?.takeIf { it.isNotEmpty() }
                ?: if (body.trim().startsWith("{") || body.trim().startsWith("[")) "application/json; charset=utf-8"
                else "application/x-www-form-urlencoded; charset=utf-8"
            builder.post(body.toRequestBody(type.toMediaTypeOrNull()))
        }
        val timeout = json?.optLong("timeout", 0L) ?: 0L
        val callClient = if (timeout > 0) client.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build() else client
        val call = callClient.newCall(builder.build())
        val thread = Thread.currentThread()
        JsHttpBridge.activeCalls[thread] = call
        return try {
            call.execute().use { response ->
                if (successOnly && !response.isSuccessful) return null
                val headers = LinkedHashMap<String, String>()
                for (name in response.headers.names()) headers[name] = response.header(name).orEmpty()
                Result(response.code, response.body.string(), headers)
            }
        } catch (_: Throwable) {
            null
        } finally {
            JsHttpBridge.activeCalls.remove(thread)
        }
    }

    /** Like [fetch], as the JSON text `{status, ok, body, headers}` that `http.request2`/`post2` parse. */
    @JvmStatic
    fun fetchText(url: String?, body: String?, options: String?): String {
        val result = fetch(url, body, options, false)
        val json = JSONObject()
        json.put("status", result?.code ?: 0)
        json.put("ok", result != null && result.code in 200..299)
        json.put("body", result?.body ?: "")
        json.put("headers", JSONObject(result?.headers ?: emptyMap<String, String>()))
        return json.toString()
    }

    /** The stored cookies that apply to [url], each in Set-Cookie form, for handing to a WebView. */
    @JvmStatic
    fun parseCookies(url: String?): ArrayList<String> {
        val out = ArrayList<String>()
        val httpUrl = url?.toHttpUrlOrNull() ?: return out
        val now = System.currentTimeMillis()
        for (cookie in cookiesByHost[httpUrl.host].orEmpty()) {
            if (cookie.expiresAt > now && cookie.matches(httpUrl)) out.add(cookie.toString())
        }
        return out
    }
}

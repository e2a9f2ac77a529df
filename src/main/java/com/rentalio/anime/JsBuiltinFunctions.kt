/*
 * Gives scripted sources a set of static helpers: encoding, hashing and MAC, symmetric and RSA
 * crypto, decompression, regex matching, cookies, a small key-value store, blocking HTTP and
 * WebView media sniffing. Most helpers follow one path. They parse an options string with
 * FlowUtils.parseOptions, turn the input into bytes with the chosen input encoding, do the work,
 * and render the result bytes with an output encoding. On failure they return an empty string,
 * "[]", "{}" or error JSON rather than throwing. The HTTP and cookie helpers share CookieParser's
 * client, cookie jar and cookie store. The key-value store does nothing until attachContext has
 * filled the volatile preferences field.
 */
package com.rentalio.anime

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import android.webkit.CookieManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CookieParser
import unnamed.FlowUtils
import unnamed.JsSniffer
import unnamed.MathUtils2
import unnamed.SniffHit

/**
 * JS 源可调用的内置函数集合。
 */
object JsBuiltinFunctions {

    /** 跟随重定向（最多 6 次），返回最终 URL；url 为空时返回空串。 */
    @JvmStatic
    fun resolveRedirect(url: String?, userAgent: String?): String {
        // Null or empty input returns at once; otherwise current holds the latest URL reached,
        // starting from the input.
        if (url.isNullOrEmpty()) return ""
        var current: String = url
        var hops = 0
        // Caps the walk at six requests. If the sixth response still redirects, the loop ends and
        // returns that last Location without requesting it.
        while (hops < 6) {
            try {
                val builder = Request.Builder().url(current).get()
                CookieParser.applyUserAgent(builder, userAgent)
                CookieParser.applyHeaders(builder, userAgent)
                val response = CookieParser.client.newCall(builder.build()).execute()
                // use closes the response on both branches, so each hop's connection is released
                // before the next request.
                val redirected = response.use {
                    val code = it.code
                    // Only 3xx responses with a non-empty Location count as redirects. A 200, or a
                    // 302 with no Location, ends the walk and returns current.
                    val location = if (code in 300..399) it.header("Location") else null
                    if (location.isNullOrEmpty()) {
                        false
                    } else {
                        // Location 可能是相对地址，按当前 URL 解析
                        current = try {
                            URI(current).resolve(location).toString()
                        } catch (_: Throwable) {
                            location
                        }
                        true
                    }
                }
                if (!redirected) return current
            } catch (e: Throwable) {
                // Any network or URL error stops the walk and returns the last URL reached, not an
                // empty string.
                Log.e("JsHttp", "resolveRedirect " + url + " fail: " + e.message)
                break
            }
            hops++
        }
        return current
    }

    // ===== 编码 =====
    @JvmStatic
    @JvmOverloads
    fun base64Encode(data: String?, options: String? = null): String {
        // The input encoding defaults to utf8, so plain text is encoded as UTF-8 bytes unless the
        // options name another encoding.
        val opt = FlowUtils.parseOptions(options)
        val bytes = MathUtils2.toBytes(data, opt.inputEncoding("utf8"))
        // URL-safe mode uses '-' and '_' and drops padding, so "a" gives "YQ" instead of "YQ==".
        // Both modes produce output without line breaks.
        val flags = if (opt.urlSafe) Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING else Base64.NO_WRAP
        return Base64.encodeToString(bytes, flags)
    }

    @JvmStatic
    @JvmOverloads
    fun base64Decode(data: String?, options: String? = null): String {
        val opt = FlowUtils.parseOptions(options)
        return try {
            // Invalid characters make Base64.decode throw; the catch logs the error and returns an
            // empty string.
            val flags = if (opt.urlSafe) Base64.URL_SAFE else Base64.DEFAULT
            // A null input decodes as an empty string, giving zero bytes.
            val bytes = Base64.decode(data ?: "", flags)
            MathUtils2.decodeBytes(opt.outputEncoding("utf8"), bytes)
        } catch (e: Throwable) {
            MathUtils2.logError("base64Decode", e)
            ""
        }
    }

    @JvmStatic
    @JvmOverloads
    fun hexEncode(data: String?, options: String? = null): String {
        val opt = FlowUtils.parseOptions(options)
        val bytes = MathUtils2.toBytes(data, opt.inputEncoding("utf8"))
        // Each byte becomes two hex digits, so "ab" in utf8 gives four digits.
        return MathUtils2.bytesToHex(bytes)
    }

    @JvmStatic
    @JvmOverloads
    fun hexDecode(data: String?, options: String? = null): String {
        val opt = FlowUtils.parseOptions(options)
        // There is no catch here, unlike base64Decode, so any exception from hexToBytes or
        // decodeBytes reaches the calling script.
        val bytes = MathUtils2.hexToBytes(data)
        return MathUtils2.decodeBytes(opt.outputEncoding("utf8"), bytes)
    }

    // ===== 对称加密 =====
    @JvmStatic
    fun aesEncrypt(data: String?, key: String?, iv: String?): String =
        MathUtils2.symmetricCrypt("AES", true, data, key, iv, 16)

    /**
     * The last argument is 16 for AES and 8 for DES and DESede, which matches each cipher's block
     * size in bytes.
     */
    @JvmStatic
    fun aesDecrypt(data: String?, key: String?, iv: String?): String =
        MathUtils2.symmetricCrypt("AES", false, data, key, iv, 16)

    @JvmStatic
    fun desEncrypt(data: String?, key: String?, iv: String?): String =
        MathUtils2.symmetricCrypt("DES", true, data, key, iv, 8)

    @JvmStatic
    fun desDecrypt(data: String?, key: String?, iv: String?): String =
        MathUtils2.symmetricCrypt("DES", false, data, key, iv, 8)

    @JvmStatic
    fun tripleDesEncrypt(data: String?, key: String?, iv: String?): String =
        MathUtils2.symmetricCrypt("DESede", true, data, key, iv, 8)

    @JvmStatic
    fun tripleDesDecrypt(data: String?, key: String?, iv: String?): String =
        MathUtils2.symmetricCrypt("DESede", false, data, key, iv, 8)

    // ===== 非对称加密 =====
    @JvmStatic
    fun rsaEncrypt(data: String?, key: String?, keyParamStr: String?): String =
        MathUtils2.rsaCrypt(data, key, keyParamStr, true)

    /**
     * The boolean chooses encryption (true) or decryption; key and keyParamStr are passed through
     * unchanged.
     */
    @JvmStatic
    fun rsaDecrypt(data: String?, key: String?, keyParamStr: String?): String =
        MathUtils2.rsaCrypt(data, key, keyParamStr, false)

    // ===== 哈希 / MAC / KDF =====
    @JvmStatic
    fun md5(data: String?): String = MathUtils2.digestHex("MD5", MathUtils2.toUtf8Bytes(data))
    /**
     * These fixed digests always hash the UTF-8 bytes and take no options; hash() is needed for
     * other input encodings or output formats.
     */
    @JvmStatic
    fun sha1(data: String?): String = MathUtils2.digestHex("SHA-1", MathUtils2.toUtf8Bytes(data))
    @JvmStatic
    fun sha256(data: String?): String = MathUtils2.digestHex("SHA-256", MathUtils2.toUtf8Bytes(data))
    @JvmStatic
    fun sha512(data: String?): String = MathUtils2.digestHex("SHA-512", MathUtils2.toUtf8Bytes(data))

    @JvmStatic
    fun hash(alg: String?, data: String?, options: String?): String {
        val opt = FlowUtils.parseOptions(options)
        val bytes = MathUtils2.toBytes(data, opt.inputEncoding("utf8"))
        return try {
            // The name goes through algorithmName first. An unknown algorithm throws inside the
            // try and yields an empty string; the output defaults to hex.
            val digest = MessageDigest.getInstance(MathUtils2.algorithmName(alg ?: "")).digest(bytes)
            MathUtils2.decodeBytes(opt.outputEncoding("hex"), digest)
        } catch (e: Throwable) {
            MathUtils2.logError("hash $alg", e)
            ""
        }
    }

    @JvmStatic
    fun hmac(alg: String?, key: String?, data: String?, options: String?): String {
        val opt = FlowUtils.parseOptions(options)
        // The key and the data are converted outside the try, each with its own encoding, so
        // conversion errors reach the caller.
        val keyBytes = MathUtils2.toBytes(key, opt.keyEncoding())
        val dataBytes = MathUtils2.toBytes(data, opt.inputEncoding("utf8"))
        return try {
            // Dashes are stripped, so a normalized name such as SHA-256 becomes HmacSHA256. The
            // same string names both the Mac and the key spec.
            val macAlg = "Hmac" + MathUtils2.algorithmName(alg ?: "").replace("-", "")
            val mac = Mac.getInstance(macAlg).apply { init(SecretKeySpec(keyBytes, macAlg)) }
            val resultBytes = mac.doFinal(dataBytes)
            MathUtils2.decodeBytes(opt.outputEncoding("hex"), resultBytes)
        } catch (e: Throwable) {
            MathUtils2.logError("hmac $alg", e)
            ""
        }
    }

    @JvmStatic
    fun pbkdf2(
        password: String?,
        salt: String?,
        iterations: Int,
        keyLength: Int,
        alg: String?,
        options: String?
    ): String {
        val opt = FlowUtils.parseOptions(options)
        return try {
            val saltBytes = MathUtils2.toBytes(salt, opt.keyEncoding())
            // A null password becomes an empty char array.
            val passwordChars = (password ?: "").toCharArray()
            // The factory name is built the same way as in hmac. SHA-256 is used only when alg is
            // null.
            val factory = SecretKeyFactory.getInstance(
                "PBKDF2WithHmac" + MathUtils2.algorithmName(alg ?: "SHA-256").replace("-", "")
            )
            // Non-positive iterations fall back to 1000 and non-positive keyLength to 256.
            // PBEKeySpec counts key length in bits, so 256 gives 32 bytes, or 64 hex characters
            // with the default output.
            val spec = PBEKeySpec(
                passwordChars,
                saltBytes,
                if (iterations > 0) iterations else 1000,
                if (keyLength > 0) keyLength else 256
            )
            val key = factory.generateSecret(spec).encoded
            MathUtils2.decodeBytes(opt.outputEncoding("hex"), key)
        } catch (e: Throwable) {
            MathUtils2.logError("pbkdf2", e)
            ""
        }
    }

    // ===== 解压 =====
    @JvmStatic
    fun gzipDecode(data: String?, options: String?): String {
        val opt = FlowUtils.parseOptions(options)
        // The input defaults to base64, because compressed bytes reach scripts as text.
        val inputBytes = MathUtils2.toBytes(data, opt.inputEncoding("base64"))
        return try {
            // The nested use blocks close both the gzip stream and the byte stream, even when
            // decoding fails.
            ByteArrayInputStream(inputBytes).use { stream ->
                GZIPInputStream(stream).use { gunzip ->
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(2048)
                    while (true) {
                        val read = gunzip.read(buffer)
                        // read returns -1 at end of stream, which ends the copy loop.
                        if (read <= 0) break
                        out.write(buffer, 0, read)
                    }
                    // The whole decompressed output is buffered in memory before decodeBytes
                    // renders it, by default as UTF-8.
                    MathUtils2.decodeBytes(opt.outputEncoding("utf8"), out.toByteArray())
                }
            }
        } catch (e: Throwable) {
            MathUtils2.logError("gzipDecode", e)
            ""
        }
    }

    @JvmStatic
    fun inflate(data: String?, options: String?): String {
        val opt = FlowUtils.parseOptions(options)
        // InflaterInputStream with its default Inflater expects zlib-wrapped data with a header,
        // not raw deflate or gzip; gzip input belongs in gzipDecode.
        val inputBytes = MathUtils2.toBytes(data, opt.inputEncoding("base64"))
        return try {
            ByteArrayInputStream(inputBytes).use { stream ->
                InflaterInputStream(stream).use { inflater ->
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(2048)
                    while (true) {
                        val read = inflater.read(buffer)
                        if (read <= 0) break
                        out.write(buffer, 0, read)
                    }
                    MathUtils2.decodeBytes(opt.outputEncoding("utf8"), out.toByteArray())
                }
            }
        } catch (e: Throwable) {
            MathUtils2.logError("inflate", e)
            ""
        }
    }

    // ===== 工具 =====
    @JvmStatic
    fun timestamp(): Long = System.currentTimeMillis()

    @JvmStatic
    fun log(message: String?) {
        // A null message is logged as the literal text "null".
        Log.i("JsSource", message ?: "null")
    }

    /**
     * URLEncoder does form encoding: spaces become "+", so "a b" gives "a+b" rather than "a%20b".
     */
    @JvmStatic
    fun encodeUri(value: String?): String =
        try { URLEncoder.encode(value ?: "", "UTF-8") } catch (_: Throwable) { value ?: "" }

    /**
     * Decoding turns "+" into a space. A malformed % escape throws, so the input is returned
     * unchanged.
     */
    @JvmStatic
    fun decodeUri(value: String?): String =
        try { URLDecoder.decode(value ?: "", "UTF-8") } catch (_: Throwable) { value ?: "" }

    /**
     * 正则取首个匹配的第 group 组（0=整体匹配）；未找到返回空串。
     */
    @JvmStatic
    @JvmOverloads
    fun match(input: String?, regex: String?, group: Int = 0): String {
        if (input == null || regex == null) return ""
        return try {
            // DOTALL lets "." match line breaks, so one pattern can span multi-line HTML.
            val pattern = Pattern.compile(regex, Pattern.DOTALL)
            val matcher = pattern.matcher(input)
            if (matcher.find()) {
                val count = matcher.groupCount()
                // An out-of-range group gives an empty string. So does a group that did not take
                // part in the match: a(b)? on "a" gives "" for group 1.
                if (group in 0..count) matcher.group(group).orEmpty() else ""
            } else ""
        } catch (t: Throwable) {
            // An invalid pattern throws PatternSyntaxException, which is logged here and yields an
            // empty string.
            Log.e("JsSource", "match regex fail: " + t.message)
            ""
        }
    }

    /** 对 input 做全局匹配，返回 JSON 数组字符串；每项为一组，下标 0=整体匹配，1..n=捕获组（未命中为空串）；未找到返回 "[]"。 */
    @JvmStatic
    fun matchAll(input: String?, regex: String?): String {
        if (input == null || regex == null) return "[]"
        return try {
            val pattern = Pattern.compile(regex, Pattern.DOTALL)
            val matcher = pattern.matcher(input)
            val matches = JSONArray()
            while (matcher.find()) {
                // Each row has groupCount + 1 entries. (\d)-(\d) on "1-2 3-4" gives
                // [["1-2","1","2"],["3-4","3","4"]].
                val row = JSONArray().apply {
                    put(matcher.group(0).orEmpty())
                    // With no capture groups the range 1..0 is empty, so each row holds only the
                    // whole match.
                    for (groupIndex in 1..matcher.groupCount()) {
                        put(matcher.group(groupIndex).orEmpty())
                    }
                }
                matches.put(row)
            }
            matches.toString()
        } catch (t: Throwable) {
            Log.e("JsSource", "matchAll regex fail: " + t.message)
            "[]"
        }
    }

    /** 取站点 Cookie，以 JSON 对象返回（name → value）；失败返回 "{}"。 */
    @JvmStatic
    fun getCookies(url: String?): String {
        if (!url.isNullOrEmpty()) {
            try {
                val httpUrl = (if (url.startsWith("http")) url else "https://$url").toHttpUrlOrNull()
                if (httpUrl != null) {
                    val json = JSONObject()
                    // If two cookies share a name, the later put overwrites the earlier, so only
                    // one value per name is returned.
                    for (cookie in CookieParser.cookieJar.loadForRequest(httpUrl)) {
                        json.put(cookie.name, cookie.value)
                    }
                    return json.toString()
                }
            } catch (_: Throwable) {
            }
        }
        // An empty URL, an unparsable URL or any exception gives an empty JSON object.
        return "{}"
    }

    /** 写入/覆盖站点 Cookie，[cookieJson] 为 JSON 对象格式，key=name，value=值；有效期一年。 */
    @JvmStatic
    fun setCookies(url: String?, cookieJson: String?) {
        if (url.isNullOrEmpty() || cookieJson.isNullOrEmpty()) return
        try {
            // A URL that does not parse ends the call silently, with nothing stored.
            val httpUrl = (if (url.startsWith("http")) url else "https://$url").toHttpUrlOrNull() ?: return
            val json = JSONObject(cookieJson)
            val cookies = ArrayList<Cookie>()
            for (name in json.keys()) {
                // optString turns non-string values such as numbers and booleans into text.
                val value = json.optString(name, "")
                // Each cookie uses the request host as its domain and "/" as its path, so it is
                // sent for every path on that host. 31536000000 ms is 365 days.
                cookies.add(
                    Cookie.Builder()
                        .name(name)
                        .value(value)
                        .domain(httpUrl.host)
                        .path("/")
                        .expiresAt(System.currentTimeMillis() + 31536000000L)
                        .build()
                )
            }
            // The cookies are saved through the same jar that getCookies reads from.
            CookieParser.cookieJar.saveFromResponse(httpUrl, cookies)
        } catch (t: Throwable) {
            Log.e("JsHttp", "setCookies " + url + " fail: " + t.message)
        }
    }

    /** 清除指定站点的 Cookie。url 为空时清除全部。 */
    @JvmStatic
    fun clearCookies(url: String?) {
        // Clearing works on the cookie store directly. An empty URL wipes it completely; otherwise
        // only the entry keyed by the exact host is removed.
        val store = CookieParser.cookieStore
        if (url.isNullOrEmpty()) {
            store.clear()
            return
        }
        try {
            val httpUrl = (if (url.startsWith("http")) url else "https://$url").toHttpUrlOrNull()
            if (httpUrl != null) {
                store.remove(httpUrl.host)
            }
        } catch (_: Throwable) {
        }
    }

    /** 取预设 User-Agent 字符串，未识别时返回默认 UA。 */
    @JvmStatic
    fun getUaPreset(key: String?): String {
        if (key == null) return CookieParser.defaultUserAgent
        // The key is lowercased with Locale.ROOT, so "Chrome" and "chrome" match. An unknown key
        // falls back to the default UA.
        return CookieParser.uaPresets[key.lowercase(Locale.ROOT)] ?: CookieParser.defaultUserAgent
    }

    /** 阻塞 GET，返回响应正文；失败返回空串。 */
    @JvmStatic
    @JvmOverloads
    fun get(url: String?, cookie: String? = null): String = request(url, cookie)

    /** 阻塞 POST，[data] 为请求体，返回响应正文；失败返回空串。 */
    @JvmStatic
    @JvmOverloads
    fun post(url: String?, data: String?, cookie: String? = null): String {
        // Same flags as request except for the body. A null body becomes an empty string, and a
        // null fetch result gives an empty string.
        val result = CookieParser.fetch(url, data ?: "", cookie, false)
        return result?.body ?: ""
    }

    // ===== 持久键值存储 =====
    @JvmStatic
    fun setItem(key: String?, value: String?): Unit {
        if (key.isNullOrEmpty()) return
        try {
            // Without attachContext the write is dropped silently.
            val sp = sharedPreferences ?: return
            val v = value ?: ""
            // 单值上限 256KB
            val bytes = v.toByteArray(Charsets.UTF_8)
            // The limit counts UTF-8 bytes, not characters. 100,000 three-byte characters are
            // 300,000 bytes, over 262,144, so they are rejected.
            if (bytes.size > MAX_VALUE_BYTES) {
                Log.w("JsSource", "setItem 拒绝写入：value 超过单值上限 ${MAX_VALUE_BYTES / 1024}KB，key=$key")
                return
            }
            // 总键数上限：超限且 key 不存在则拒绝新增
            if (!sp.contains(key) && sp.all.size >= MAX_KEY_COUNT) {
                Log.w("JsSource", "setItem 拒绝写入：总键数已达上限 $MAX_KEY_COUNT，key=$key")
                return
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following getItem sees the new value.
            sp.edit().putString(key, v).apply()
        } catch (t: Throwable) {
            Log.e("JsSource", "setItem fail: " + t.message)
            Unit
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getItem(key: String?, defaultValue: String? = null): String {
        // An empty key, or no preferences attached, returns the default; a null default becomes an
        // empty string.
        if (key.isNullOrEmpty()) return defaultValue.orEmpty()
        return try {
            // getString throws ClassCastException if the key holds a non-string value; the catch
            // returns the default.
            sharedPreferences?.getString(key, defaultValue) ?: defaultValue.orEmpty()
        } catch (_: Throwable) {
            defaultValue.orEmpty()
        }
    }

    @JvmStatic
    fun removeItem(key: String?): Unit {
        if (key.isNullOrEmpty()) return
        try {
            // The safe calls make this a no-op until attachContext has run.
            sharedPreferences?.edit()?.remove(key)?.apply()
        } catch (_: Throwable) {
            Unit
        }
    }

    /** 注入宿主 Context，供持久键值存储使用。 */
    @JvmStatic
    fun attachContext(context: Context?): Unit {
        // A null context is ignored, and any preferences attached earlier are kept.
        if (context == null) return
        try {
            // Uses the application context, so the static field does not keep an Activity alive.
            // The store lives in the private file js_source_store.
            sharedPreferences = context.applicationContext
                .getSharedPreferences("js_source_store", Context.MODE_PRIVATE)
        } catch (t: Throwable) {
            Log.e("JsSource", "attachContext fail: " + t.message)
        }
    }

    /**
     * Volatile, so preferences attached on one thread are visible to script threads that call the
     * storage helpers.
     */
    @Volatile
    private var sharedPreferences: SharedPreferences? = null

    // ===== 网络 =====
    /** 阻塞 GET，返回响应正文，失败返回空串。 */
    @JvmStatic
    @JvmOverloads
    fun request(url: String?, cookie: String? = null): String {
        // get() delegates here. A null body with flag false makes a GET, and a null result gives
        // an empty string.
        val result = CookieParser.fetch(url, null, cookie, false)
        return result?.body ?: ""
    }

    /** 阻塞 GET，返回 [CookieParser.fetchText] 的结果。 */
    @JvmStatic
    @JvmOverloads
    fun request2(url: String?, cookie: String? = null): String =
        CookieParser.fetchText(url, null, cookie)

    /** 阻塞 POST，[data] 为请求体，返回 [CookieParser.fetchText] 的结果。 */
    @JvmStatic
    @JvmOverloads
    fun post2(url: String?, data: String?, cookie: String? = null): String =
        CookieParser.fetchText(url, data ?: "", cookie)

    // ===== WebView 网页媒体嗅探 =====
    /**
     * 加载 [url] 页面并嗅探媒体直链，取得分最高的一条，
     * 返回 JSON（`ok`/`url`/`referer`/`origin`/`cookie`/`ua`/`headers`）；失败返回错误 JSON。
     */
    @JvmStatic
    fun sniffMedia(url: String?, referer: String?): String {
        // Blocks until the WebView sniff finishes or times out. The third argument is false here
        // and true in sniffAllMedia.
        val result = JsSniffer.sniff(url, referer, false)
        val error = result.error
        if (error != null) return JsSniffer.errorJson(error)
        // The scan keeps the first hit with a strictly higher score, so among ties the earliest in
        // map order wins.
        var best: SniffHit? = null
        var bestScore = Int.MIN_VALUE
        for (media in result.sniffed.values) {
            val score = JsSniffer.scoreUrl(media.url)
            if (score > bestScore) {
                best = media
                bestScore = score
            }
        }
        // An empty hit map reports "timeout" when the sniff timed out, otherwise "no match".
        if (best == null) return JsSniffer.errorJson(if (result.timedOut) "timeout" else "no match")
        val mediaUrl = best.url
        return try {
            val json = JSONObject()
            json.put("ok", true)
            json.put("url", mediaUrl)
            json.put("referer", JsSniffer.resolveReferer(best, result, url))
            json.put("origin", best.origin ?: "")
            // The cookie comes from the WebView CookieManager, which holds the page's cookies, not
            // from the OkHttp jar. Lookup errors give an empty string.
            val cookie = try {
                CookieManager.getInstance().getCookie(mediaUrl) ?: ""
            } catch (_: Throwable) {
                ""
            }
            json.put("cookie", cookie)
            json.put("ua", result.userAgent ?: "")
            // The headers object is built from the same cookie and UA reported in the top-level
            // fields.
            json.put("headers", JsSniffer.buildHeadersJson(best, result.userAgent, cookie))
            json.toString()
        } catch (e: Throwable) {
            JsSniffer.errorJson(e.message)
        }
    }

    /**
     * 同 [sniffMedia]，但返回全部命中的请求：JSON（`ok`/`count`/`list`/`url`/`referer`/...），
     * `list` 按得分降序，`url` 等字段取第一条。
     */
    @JvmStatic
    fun sniffAllMedia(url: String?, referer: String?): String {
        val result = JsSniffer.sniff(url, referer, true)
        val error = result.error
        if (error != null) return JsSniffer.errorJson(error)
        // Hits are copied into a new list, so sorting leaves the result map untouched.
        val list = ArrayList(result.sniffed.values)
        // sortByDescending is stable, so hits with equal scores keep their map order.
        list.sortByDescending { JsSniffer.scoreUrl(it.url) }
        if (list.isEmpty()) return JsSniffer.errorJson(if (result.timedOut) "timeout" else "no match")
        return try {
            val json = JSONObject()
            json.put("ok", true)
            json.put("count", list.size)
            val array = JSONArray()
            for (media in list) {
                array.put(JsSniffer.buildResultJson(media, result))
            }
            json.put("list", array)
            // The list is non-empty here, so index 0 is the top-scoring hit. Its fields are
            // repeated at top level for callers that only need the best match.
            val best = list[0]
            json.put("url", best.url)
            json.put("referer", JsSniffer.resolveReferer(best, result, url))
            json.put("origin", best.origin ?: "")
            val cookie = try {
                CookieManager.getInstance().getCookie(best.url) ?: ""
            } catch (_: Throwable) {
                ""
            }
            json.put("cookie", cookie)
            json.put("ua", result.userAgent ?: "")
            json.put("headers", JsSniffer.buildHeadersJson(best, result.userAgent, cookie))
            json.toString()
        } catch (e: Throwable) {
            JsSniffer.errorJson(e.message)
        }
    }

    /**
     * 256 * 1024 = 262,144 bytes, checked against each value's UTF-8 length in setItem.
     */
    private const val MAX_VALUE_BYTES = 256 * 1024
    /**
     * Limits the number of distinct keys; setItem checks it only before adding a new key.
     */
    private const val MAX_KEY_COUNT = 512
}

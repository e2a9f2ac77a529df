package unnamed

import android.content.Context
import android.util.Base64
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient
import okhttp3.Request

class JsSourceRepo2(val context: Context) {
    val httpClient: OkHttpClient = HttpClientHolder2.getClient().newBuilder()
        .connectTimeout(8L, TimeUnit.SECONDS)
        .readTimeout(8L, TimeUnit.SECONDS)
        .dns(DohDns.INSTANCE)
        .followRedirects(true)
        .build()

    val cacheEntries = ConcurrentHashMap<String, CodeEntry>()
    val lastAttemptTimes = ConcurrentHashMap<String, Long>()

    @Volatile var executor: ExecutorService? = null

    fun scheduleRefresh(meta: ItemModel) {
        val id = meta.id
        val nowMs = System.currentTimeMillis()

        val lastAttempt = lastAttemptTimes[id]
        if (lastAttempt != null && nowMs - lastAttempt < 10 * 60_000L) return

        lastAttemptTimes[id] = nowMs
        try {
            val execSnap: ExecutorService = synchronized(this) {
                executor ?: Executors.newSingleThreadExecutor(NamedThreadFactory2(Thread.NORM_PRIORITY - 2))
                    .also { executor = it }
            }
            execSnap.execute(CacheCleanupTask(17, this, meta))
        } catch (t: Throwable) {
            lastAttemptTimes.remove(id)
        }
    }

    fun filesCacheFile(id: String): File {
        val dir = File(context.filesDir, "jssrc")
        if (!dir.exists()) dir.mkdirs()
        val safe = Pattern.compile("[^a-zA-Z0-9_-]").matcher(id).replaceAll("_")
        return File(dir, "$safe.js")
    }

    fun externalCacheFile(id: String): File {
        val dir = File(context.cacheDir, "jssrc")
        val safe = Pattern.compile("[^a-zA-Z0-9_-]").matcher(id).replaceAll("_")
        return File(dir, "$safe.js")
    }

    fun writeCacheFile(id: String, content: String) {
        try {
            val target = filesCacheFile(id)
            val tmp = File(target.parentFile, "${target.name}.${System.nanoTime()}.tmp")
            OutputStreamWriter(FileOutputStream(tmp), Charsets.UTF_8).use { it.write(content) }
            if (!tmp.renameTo(target)) {
                target.delete()
                if (!tmp.renameTo(target)) {
                    tmp.delete()
                    android.util.Log.w("JsSourceRepo", "write js cache rename fail: $id")
                    return
                }
            }
        } catch (t: Throwable) {
            android.util.Log.w("JsSourceRepo", "write js cache fail: " + id + " " + t.message)
        }
    }

    fun fetchWithRetry(verifyLocal: ItemModel, retries: Int, mayFallbackToCache: Boolean): String? {
        val attempts = retries
        var backoff = 300L
        var lastErr: String? = null

        for (attempt in 1..attempts) {
            try {
                val request = Request.Builder()
                    .url(verifyLocal.url)
                    .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                    .header("Accept", "application/javascript,text/javascript,text/plain,*/*")
                    .build()
                val r = httpClient.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) {
                        lastErr = "HTTP ${resp.code}"
                        android.util.Log.w("JsSourceRepo", "fetch remote source fail (attempt $attempt/$attempts): ${verifyLocal.id} $lastErr")
                        return@use null
                    }
                    val responseBody = resp.body
                    var safe = ""
                    if (responseBody != null) {
                        val source = responseBody.source()
                        if (source.request(5242881L)) {
                            android.util.Log.w("JsSourceRepo", "remote source too large (> 5242880 B), treat as bad: ${verifyLocal.id}")
                            safe = ""
                        } else {
                            safe = source.readString(responseBody.contentType()?.charset() ?: Charsets.UTF_8)
                        }
                    }
                    if (safe.trim().isEmpty()) {
                        lastErr = "empty body"
                        android.util.Log.w("JsSourceRepo", "fetch remote source empty (attempt $attempt/$attempts): ${verifyLocal.id}")
                        return@use null
                    }
                    writeCacheFile(verifyLocal.id, safe)
                    safe
                }
                if (r != null) return r
            } catch (t: Throwable) {
                lastErr = t.message ?: t.javaClass.simpleName
                android.util.Log.w("JsSourceRepo", "fetch remote source error (attempt $attempt/$attempts): ${verifyLocal.id} $lastErr")
            }
            if (attempt < attempts) {
                try { Thread.sleep(backoff) } catch (ie: InterruptedException) { Thread.currentThread().interrupt() }
                backoff *= 2L
            }
        }

        if (mayFallbackToCache) {
            val id = verifyLocal.id
            var cached: String? = readCacheFile(filesCacheFile(id))
            if (cached == null) {
                cached = readCacheFile(externalCacheFile(id))
                if (cached != null && cached.isNotEmpty()) writeCacheFile(id, cached)
            }
            if (cached != null && cached.isNotEmpty()) {
                android.util.Log.w("JsSourceRepo", "fetch remote source all $attempts attempts failed, fallback to local cache: ${verifyLocal.id} lastErr=$lastErr")
                return cached
            }
        }

        android.util.Log.e("JsSourceRepo", "fetch remote source all $attempts attempts failed, no cache fallback: ${verifyLocal.id} lastErr=$lastErr")
        return null
    }

    fun rememberSource(id: String, content: String) {
        val file = filesCacheFile(id)
        if (file.exists() && file.length() > 0) {
            cacheEntries[id] = CodeEntry(file.lastModified(), file.length(), content)
        }
    }

    fun refetch(verifyLocal: ItemModel, retries: Int): String? {
        val id = verifyLocal.id
        cacheEntries.remove(id)
        lastAttemptTimes.remove(id)

        val decoded = fetchWithRetry(verifyLocal, retries, mayFallbackToCache = false)
        if (decoded == null) {
            android.util.Log.w("JsSourceRepo", "refetch: fetch failed, keep existing cache untouched: $id")
            return null
        }
        try {
            val legacy = externalCacheFile(id)
            if (legacy.exists()) legacy.delete()
        } catch (t: Throwable) {
            android.util.Log.w("JsSourceRepo", "refetch: delete legacy cache fail: " + id + " " + t.message)
        }
        return decrypt(decoded)
    }

    fun load(verifyLocal: ItemModel?): String? {
        if (verifyLocal == null) return null
        if (verifyLocal.encryptedSource.isNotEmpty()) return decrypt(verifyLocal.encryptedSource)
        if (verifyLocal.url.isNotEmpty()) {
            val id = verifyLocal.id

            val cacheFile = filesCacheFile(id)
            if (cacheFile.exists() && cacheFile.length() > 0) {
                val entry = cacheEntries[id]
                if (entry != null && entry.start == cacheFile.lastModified() && entry.end == cacheFile.length()) {
                    scheduleRefresh(verifyLocal)
                    return entry.code
                }
            }

            val cached: String? = run {
                var data = readCacheFile(filesCacheFile(id))
                if (data == null) {
                    data = readCacheFile(externalCacheFile(id))
                    if (data != null && data.isNotEmpty()) writeCacheFile(id, data)
                }
                if (data == null || data.isEmpty()) {
                    android.util.Log.i("JsSourceRepo", "js cache miss, fetch from network: $id")
                    null
                } else {
                    val dec = decrypt(data)
                    if (dec == null || dec.isEmpty()) {
                        android.util.Log.w("JsSourceRepo", "cached js decrypt fail, treat as cache miss: $id")
                        null
                    } else {
                        android.util.Log.i("JsSourceRepo", "js cache hit: $id")
                        dec
                    }
                }
            }
            if (cached != null) {
                scheduleRefresh(verifyLocal)
                rememberSource(id, cached)
                return cached
            }
            return decrypt(fetchWithRetry(verifyLocal, 2, mayFallbackToCache = true))?.also {
                rememberSource(id, it)
                lastAttemptTimes[id] = System.currentTimeMillis()
            }
        }
        if (verifyLocal.assetPath.isNotEmpty()) {
            val path = "sources/${verifyLocal.assetPath}"
            return try {
                context.assets.open(path).use { ins ->
                    BufferedReader(InputStreamReader(ins, Charsets.UTF_8)).use { br ->
                        val sb = StringBuilder()
                        var line: String?
                        while (br.readLine().also { line = it } != null) sb.append(line).append('\n')
                        decrypt(sb.toString())
                    }
                }
            } catch (e: IOException) {
                android.util.Log.e("JsSourceRepo", "readAsset $path fail: ${e.message}")
                null
            }
        }
        return null
    }

    companion object {
        val AES_KEY by lazy {
            Base64.decode(BuildConfig.JS_AES_KEY_B64, Base64.NO_WRAP)
        }

        fun decrypt(payload: String?): String? {
            if (payload == null) return null
            if (!payload.startsWith("ENC1:")) return payload
            return try {
                val raw = Base64.decode(payload.substring(5).trim(), Base64.DEFAULT)
                if (raw.size <= 16) return null
                val iv = raw.copyOfRange(0, 16)
                val ct = raw.copyOfRange(16, raw.size)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY, "AES"), IvParameterSpec(iv))
                val plain = cipher.doFinal(ct)
                String(plain, Charsets.UTF_8).takeIf { it.isNotEmpty() }
            } catch (t: Throwable) {
                android.util.Log.e("JsSourceRepo", "decrypt js source fail: " + t.message)
                null
            }
        }

        fun readCacheFile(file: File): String? = try {
            if (!file.exists() || file.length() == 0L) null else file.readText(Charsets.UTF_8).takeIf { it.isNotEmpty() }
        } catch (t: Throwable) {
            android.util.Log.w("JsSourceRepo", "read js cache fail: " + file.name + " " + t.message)
            null
        }
    }
}

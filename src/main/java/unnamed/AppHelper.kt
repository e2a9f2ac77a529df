/*
 * Gathers unrelated helpers behind one class whose instances carry an integer kind. The instances
 * act as an image size policy, a memory cache that always misses, a TLS socket adapter factory, an
 * open-descriptor check and an OkHttp cookie jar. The cookie jar keeps per-host lists in
 * CookieParser.cookiesByHost: saves merge cookies by name, and loads filter them by expiry and URL
 * match. The companion holds shared instances, lazily built singletons (the image loader and the
 * video cache) guarded by double-checked locking, and toast, QR, formatting and route helpers.
 * computeCoverBitmap draws a QR code and text onto a poster that shareBitmap can save and share,
 * and initDeviceId sets deviceId at most once per process.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.size.Dimension
import coil.size.Size
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.function.BooleanSupplier
import com.whl.quickjs.wrapper.JSObject

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

import javax.net.ssl.SSLSocket

import kotlin.math.min

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import okio.Sink
import okio.sink as okioSink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * kind is fixed at construction, and in this class only toString branches on it; the companion
 * keeps one shared instance for each kind it uses.
 */
class AppHelper(@JvmField val kind: Int) : MemoryCacheBackend, SocketAdapterFactory, HardwareBitmapPolicy, Defaults, CookieJar, ShutdownHook, Stoppable {
    override fun onSuccess(key: CacheKey, bitmap: Bitmap, params: Map<*, *>, size: Int) {}

    /**
     * Rejects any size whose pixel width or height is 100 or less. A non-pixel dimension counts as
     * Int.MAX_VALUE, so 100x500 gives false while 101 by an undefined height gives true.
     */
    override fun accepts(proxyResponse: Size): Boolean {
        val x = proxyResponse.width
        if ((if (x is Dimension.Pixels) x.px else Int.MAX_VALUE) <= 100) return false
        val y = proxyResponse.height
        if ((if (y is Dimension.Pixels) y.px else Int.MAX_VALUE) <= 100) return false
        return true
    }

    /**
     * Always reports a miss, so callers fall through to their next source; onSuccess above stores
     * nothing to match.
     */
    override fun load(cacheId: CacheKey): CachedValue? {
        return null
    }

    override fun isSupported(socket: SSLSocket): Boolean {
        // Matches by class-name prefix, so only socket classes from that package are handled.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    override fun newHandler(socket: SSLSocket): SslProvider {
        var socketClass: Class<*> = socket.javaClass
        val originalClass = socketClass

        // Walks up the superclass chain until a class with that simple name is found. Object's
        // superclass is null, so a socket with no such ancestor ends in an AssertionError rather
        // than an endless loop.
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }

        return OpenSslSocketAdapter(socketClass)
    }

    fun onProgress(bytesRead: Int) {}

    fun onCancel() {}

    fun isEnabled(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        synchronized(DescriptorCounter.lock) {
            // checkCount++ yields the value before the increment, so after a reset the recount
            // happens on the 31st call, or sooner once 30 seconds have passed since the last
            // recount.
            val writes = DescriptorCounter.checkCount++
            if (writes >= 30 || SystemClock.uptimeMillis() > DescriptorCounter.lastCheckTime + 30000L) {
                DescriptorCounter.checkCount = 0
                DescriptorCounter.lastCheckTime = SystemClock.uptimeMillis()
                val files = DescriptorCounter.fdDir.list() ?: emptyArray<String>()
                // A null listing counts as zero entries. Between recounts, every call returns the
                // cached flag without touching the file system.
                DescriptorCounter.hasFreeDescriptors = files.size < 800
            }
            return DescriptorCounter.hasFreeDescriptors
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val host = url.host
        val savedCookies = CookieParser.cookiesByHost[host]
        // Returns an empty list when the host has no entry or an empty one.
        if (savedCookies.isNullOrEmpty()) return emptyList()

        val validCookies = mutableListOf<Cookie>()
        val currentTime = System.currentTimeMillis()

        for (cookie in savedCookies) {
            // Expired cookies are skipped here but stay in the store; only saveFromResponse
            // replaces lists.
            if (cookie.expiresAt > currentTime && cookie.matches(url)) {
                validCookies.add(cookie)
            }
        }
        return validCookies
    }

    override fun shutdown() {
    }

    /** As the image loader's network monitor (kind 19, no connectivity service): always online. */
    override fun isRunning(): Boolean = true

    override fun toString(): String {
        return when (kind) {
            12 -> "coil.request.NullRequestData"
            23 -> "FileSystem.SYSTEM"
            else -> super.toString()
        }
    }
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // With an empty list the early return means no host entry is ever created, so
        // loadForRequest keeps returning nothing.
        if (cookies.isEmpty()) return

        val host = url.host
        synchronized(CookieParser.cookiesByHost) {
            val existing = CookieParser.cookiesByHost[host]
            if (existing == null) {
                // The first save copies the incoming list, so later changes to the caller's list
                // don't reach the store.
                CookieParser.cookiesByHost[host] = ArrayList(cookies)
            } else {
                // Keys by cookie name only, and new cookies overwrite old ones: existing a,b plus
                // new b2,c gives a, b2 and c. The new list follows HashMap order, not arrival
                // order.
                val map = HashMap<String, Cookie>()
                for (cookie in existing) {
                    map[cookie.name] = cookie
                }
                for (cookie in cookies) {
                    map[cookie.name] = cookie
                }
                CookieParser.cookiesByHost[host] = ArrayList(map.values)
            }
        }
    }


    fun renameFile(fromFile: File, toFile: File) {
        // Clears the target first, so a rename onto an existing file fails only when that file
        // can't be removed.
        toFile.deleteFile()
        if (fromFile.renameTo(toFile)) return
        throw IOException("failed to rename $fromFile to $toFile")
    }
    fun File.deleteFile() {
        // A file that is already gone is not an error: delete returns false, but exists is also
        // false.
        if (!delete() && exists()) {
            throw IOException("failed to delete $this")
        }
    }
    fun File.deleteRecursively() {
        // Throws when the receiver can't be listed, for example when it is not a directory.
        val files = listFiles() ?: throw IOException("not a readable directory: $this")
        for (file in files) {
            // Subdirectories are emptied before their own delete, because File.delete fails on a
            // non-empty directory.
            if (file.isDirectory) {
                file.deleteRecursively()
            }
            if (!file.delete()) {
                throw IOException("failed to delete $file")
            }
        }
    }
    fun File.fileExists(): Boolean {
        val result = exists()
        return result
    }
    companion object {
        /**
         * Stays blank until initDeviceId stores a value. Volatile lets the unlocked blank check
         * there see writes made by other threads.
         */
        @Volatile
        @JvmField
        var deviceId: String = ""

        /**
         * Set only when storing an id is not allowed; it lives in memory and is lost when the
         * process ends.
         */
        @Volatile
        @JvmField
        var fallbackDeviceId: String = ""

        /**
         * Shared instances, one per kind. kindFour doubles as the lock in getImageLoader, and
         * kindSeven runs loadThumbnail.
         */
        @JvmField
        val kindTwo = AppHelper(2)
        @JvmField
        val kindFour = AppHelper(4)
        @JvmField
        val kindFive = AppHelper(5)
        @JvmField
        val kindSix = AppHelper(6)
        @JvmField
        val kindSeven = AppHelper(7)
        /**
         * Written once by getImageLoader and returned on every later call.
         */
        @JvmField
        var imageLoader: ImageLoader? = null
        @JvmField
        var sharedState: Any? = null
        @JvmField
        val kindNine = AppHelper(9)
        @JvmField
        val kindTen = AppHelper(10)
        @JvmField
        val kindEleven = AppHelper(11)
        @JvmField
        val kindTwelve = AppHelper(12)
        @JvmField
        val kindThirteen = AppHelper(13)
        @JvmField
        val kindFifteen = AppHelper(15)
        @JvmField
        val kindSixteen = AppHelper(16)
        @JvmStatic
        fun showToast(context: Context, message: CharSequence?, longDuration: Boolean) {
            // Null or blank messages show nothing.
            val text = message?.toString().orEmpty()
            if (text.isBlank()) return
            // Uses the application context, so the view and toast don't hold on to the caller's
            // Activity.
            val appContext = context.applicationContext
            val textView = TextView(appContext).apply {
                this.text = text
                setTextColor(0xFFFFFFFF.toInt())
                textSize = 14f
                maxLines = 4
                // dpToPx truncates, so with density 2.75 the 18 dp padding becomes 49 px.
                setPadding(appContext.dpToPx(18), appContext.dpToPx(11), appContext.dpToPx(18), appContext.dpToPx(11))
                background = android.graphics.drawable.GradientDrawable().apply {
                    cornerRadius = appContext.dpToPx(24).toFloat()
                    setColor(0xF0303033.toInt())
                }
            }
            Toast(appContext).apply {
                duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                view = textView
                // Places the toast bottom-centred, raised 88 dp from the bottom edge.
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, appContext.dpToPx(88))
                show()
            }
        }
        @JvmStatic
        fun releaseQuietly(value: JSObject?) {
            // Null is a no-op, and any Throwable thrown by release is swallowed.
            try {
                value?.release()
            } catch (_: Throwable) {
            }
        }
        @JvmStatic
        fun Context.dpToPx(value: Int): Int = (value * resources.displayMetrics.density).toInt()
        @JvmStatic
        fun pendingCount(): Int =
            synchronized(JsEngine.abandonedThreads) { JsEngine.abandonedThreads.removeAll { !it.isAlive }; JsEngine.abandonedThreads.size }
        @JvmStatic
        fun showToastDelayed(context: Context, message: String) {
            val appContext = context.applicationContext
            // Posts to the main looper, so this can be called from any thread; the toast appears
            // about 700 ms later.
            Handler(Looper.getMainLooper()).postDelayed({ showToast(appContext, message, false) }, 700L)
        }
        @JvmStatic
        fun getVideoCache(context: Context): Cache? {
            // Fast path without locking. The second null check inside the lock keeps racing
            // callers from opening two SimpleCache instances, and a cache folder can be used by
            // only one instance at a time.
            VideoCacheStore.videoCache?.let { return it }
            return synchronized(VideoCacheStore) {
                // If construction throws, this returns null and leaves videoCache unset, so the
                // next call tries again.
                VideoCacheStore.videoCache ?: runCatching {
                    // Stores up to 1 GiB under the app cache directory and evicts the least
                    // recently used data beyond that.
                    SimpleCache(
                        File(context.cacheDir, "exo-video-cache"),
                        LeastRecentlyUsedCacheEvictor(1024L * 1024L * 1024L),
                        StandaloneDatabaseProvider(context.applicationContext)
                    ).also { newCache ->
                        VideoCacheStore.videoCache = newCache
                        // Empties whatever the folder held from earlier runs. A failed removal is
                        // ignored and the cache is still returned.
                        runCatching {
                            // Copies the keys first, because removeResource changes the set being
                            // iterated.
                            val keys = HashSet(newCache.keys)
                            for (key in keys) {
                                runCatching { newCache.removeResource(key) }
                            }
                        }
                    }
                }.getOrNull()
            }
        }
        @JvmStatic
        fun compressJpeg(bitmap: Bitmap, quality: Int): ByteArray {
            val buffer = ByteArrayOutputStream()
            // Output that fails or comes out empty is treated as an error rather than returned as
            // an empty array.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buffer) || buffer.size() == 0) {
                throw ImageLoadException("图片编码失败")
            }
            return buffer.toByteArray()
        }
        @JvmStatic
        fun parseError(json: JSONObject): ApiError {
            // A missing or blank field falls back to a default, so {"error":"","message":"x"}
            // yields ApiError("UNKNOWN", "x").
            val code = json.optString("error", "").let { if (it.isBlank()) "UNKNOWN" else it }
            val message = json.optString("message", "").let { if (it.isBlank()) "请求失败，请稍后重试" else it }
            return ApiError(code, message)
        }
        @JvmStatic
        fun createQrBitmap(provider: AppHelper, content: String, size: Int): Bitmap? {
            // Blank content returns null before any encoding.
            if (content.isBlank()) return null
            return try {
                // Uses a one-module quiet zone, M-level error correction and UTF-8 text. Very
                // small sizes may give a matrix larger than requested, so the bitmap size comes
                // from the matrix, not from size.
                val matrix = QRCodeWriter().encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    size,
                    size,
                    hashMapOf<EncodeHintType, Any>(
                        EncodeHintType.MARGIN to 1,
                        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
                        EncodeHintType.CHARACTER_SET to "UTF-8"
                    )
                )
                val width = matrix.width
                val height = matrix.height
                // Pixels are filled row-major: module (x, y) lands at y * width + x, which matches
                // the stride passed to setPixels.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        // Each matrix row packs 32 modules per int.
                        val bit = matrix.get(x, y)
                        pixels[offset + x] = if (bit) 0xFF1A1A1A.toInt() else 0xFFFFFFFF.toInt()
                    }
                }
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                bitmap
            } catch (e: Exception) {
                // Any encoder failure, such as content too long for the chosen level, gives null;
                // callers treat that as drawing no code.
                null
            }
        }
        @JvmStatic
        fun formatFileSize(size: Long): String {
            val unit = 1024.0
            return when {
                // Zero and negative sizes both print as "0 B".
                size <= 0L -> "0 B"
                size < unit -> "$size B"
                // Uses 1024 as the step: 1536 gives "1.5 KB" and 1023 gives "1023 B".
                // String.format uses the default locale, so the decimal separator can be a comma.
                size < unit * unit -> String.format("%.1f KB", size / unit)
                size < unit * unit * unit -> String.format("%.1f MB", size / (unit * unit))
                else -> String.format("%.2f GB", size / (unit * unit * unit))
            }
        }
        @JvmStatic
        fun isSuppressed(): Boolean {
            // A cancelled StateFlags in evalScope wins before the callerScope supplier is
            // consulted.
            if ((JsEngine.evalScope.get() as? StateFlags)?.cancelled == true) return true
            val supplier = JsEngine.callerScope.get() as? BooleanSupplier ?: return false
            return try {
                supplier.asBoolean
            } catch (_: Throwable) {
                false
            }
        }
        @JvmStatic
        suspend fun loadThumbnail(context: Context, uri: Uri): Result<CompressedBitmap> =
            kindSeven.loadImageCoroutine(context, uri, 1440, 500)
        @JvmStatic
        fun parseBackground(value: String?): BackgroundSpec = when {
            value == null -> CardStyleDefault
            // Prefixes are case-sensitive. The hex digits are read as a Long and then narrowed, so
            // an eight-digit ARGB value like FF0000FF fits; unparsable digits fall back to the
            // default style.
            value.startsWith("color:", false) -> value.removePrefix("color:").toLongOrNull(16)?.toInt()?.let(::CardStyleSolid) ?: CardStyleDefault
            value.startsWith("tint:", false) -> value.removePrefix("tint:").toLongOrNull(16)?.toInt()?.let(::CardStyleTinted) ?: CardStyleDefault
            // A blank path after the prefix falls back to the default, as does any unknown prefix.
            value.startsWith("image:", false) -> value.removePrefix("image:").takeUnless { it.isBlank() }?.let(::ImageBackground) ?: CardStyleDefault
            else -> CardStyleDefault
        }
        @JvmStatic
        fun getImageLoader(context: Context): ImageLoader {
            imageLoader?.let { return it }
            // kindFour is the lock object. The loader is created at most once, through the
            // application if it implements ImageLoaderFactory (LanercApp, whose newImageLoader is
            // its createImageLoader).
            return synchronized(kindFour) {
                // The lambda runs at once inside the lock, and the null check before it stops two
                // callers from both building a loader.
                imageLoader ?: {
                    val app = context.applicationContext
                    val provider = app as? ImageLoaderFactory
                    val loader = if (provider != null) provider.newImageLoader() else ImageLoader.Builder(context).build()
                    imageLoader = loader
                    loader
                }()
            }
        }
        @JvmStatic
        fun buildPostUrl(
            postId: String,
            anchorReplyId: String = "",
            anchorParentId: String = "",
            focusReply: Boolean = false
        ): String {
            // Each value is percent-encoded, so "/" or "&" in an id can't break the route. Empty
            // anchors leave empty parameters: "a b" gives
            // post/a%20b?anchorReplyId=&anchorParentId=&focusReply=0.
            val id = Uri.encode(postId)
            val replyId = Uri.encode(anchorReplyId)
            val parentId = Uri.encode(anchorParentId)
            return "post/$id?anchorReplyId=$replyId&anchorParentId=$parentId&focusReply=${if (focusReply) 1 else 0}"
        }
        @JvmStatic
        fun buildPlayerUrl(
            ep: Int = 0, id: String, name: String,
            pic: String, sourceKey: String = ""
        ): String {
            val encodedName = Uri.encode(name)
            val encodedPic = Uri.encode(pic)
            val encodedId = Uri.encode(id)
            val encodedSrc = Uri.encode(sourceKey)
            // ep goes in unencoded as a number, and local and direct are always sent empty.
            return "player?id=$encodedId&name=$encodedName&pic=$encodedPic&ep=${ep}&local=&direct=&src=$encodedSrc"
        }
    }
    fun computeCoverBitmap(bitmap: Bitmap, title: String, number: String, shareUrl: String): Bitmap {
        // A mutable input is drawn on in place and returned, so the caller's bitmap changes; only
        // immutable inputs are copied.
        val result = if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        // Layout coordinates refer to a 1024x1536 canvas, and each axis is scaled on its own.
        val widthScale = result.width / 1024f
        val heightScale = result.height / 1536f
        val qrContent = if (shareUrl.isBlank()) title else shareUrl
        // The smaller scale keeps the code square. For a 512x768 bitmap both scales are 0.5, so
        // qrSize is 235 and the code's top-left lands at (23.5, 378.5).
        val qrSize = (470f * min(widthScale, heightScale)).toInt().coerceAtLeast(1)
        val qr = createQrBitmap(this, qrContent, qrSize)
        if (qr != null) {
            val left = 282f * widthScale - qrSize / 2f
            val top = 992f * heightScale - qrSize / 2f
            val rect = RectF(left, top, left + qrSize, top + qrSize)
            // Filtering is off so module edges stay sharp when scaled.
            canvas.drawBitmap(qr, null, rect, Paint().apply { isFilterBitmap = false })
        }
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = -1544038
            textSize = 88f * heightScale
            letterSpacing = 0.15f
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
            isFakeBoldText = true
        }
        val fm = textPaint.fontMetrics
        // Subtracting half of ascent plus descent centres the text vertically on y = 643 rather
        // than placing its baseline there.
        canvas.drawText(title, 325f * widthScale, 643f * heightScale - (fm.ascent + fm.descent) / 2f, textPaint)
        if (!number.isBlank()) {
            val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = -1544038
                textSize = 46f * heightScale
                textAlign = Paint.Align.CENTER
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            val maxWidth = 380f * widthScale
            val titleWidth = titlePaint.measureText(number)
            // Shrinks the number so it fits 380 reference units: measured at 500 units wide, its
            // size is scaled by 0.76. The positive-width check avoids dividing by zero.
            if (titleWidth > maxWidth && titleWidth > 0f) {
                titlePaint.textSize *= maxWidth / titleWidth
            }
            val tfm = titlePaint.fontMetrics
            canvas.drawText(number, 815f * widthScale, 643f * heightScale - (tfm.ascent + tfm.descent) / 2f, titlePaint)
        }
        return result
    }
    suspend fun shareBitmap(context: Context, bitmap: Bitmap) {
        @Suppress("UNCHECKED_CAST")
        val file = withContext(Dispatchers.IO, InvitePosterSaver(context, bitmap, null) as suspend CoroutineScope.() -> File)
        // The authority must match a FileProvider declared in the manifest, and the file must sit
        // under one of its configured paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply { type = "image/png"; putExtra(Intent.EXTRA_STREAM, uri); addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the chooser; the read grant
        // lets the receiving app open the URI.
        context.startActivity(Intent.createChooser(shareIntent, "分享邀请海报").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    @JvmName("loadImageCoroutine") // LoadImageContinuation (Java) resumes it by this name
    suspend fun loadImageCoroutine(context: Context, uri: Uri, maxSize: Int, maxKb: Int): Result<CompressedBitmap> {
        @Suppress("UNCHECKED_CAST")
        val image = withContext(Dispatchers.IO, ScaledBitmapLoader(maxSize, context, uri, maxKb, null) as suspend CoroutineScope.() -> SuccessResult).value
        // A failure becomes Result.failure; any other value is cast to CompressedBitmap.
        return SuccessResult.exceptionOrNull(image)?.let { Result.failure(it) } ?: Result.success(image as CompressedBitmap)
    }
    fun File.sink(): Sink {
        // When opening fails because the parent directory is missing, creates the directories and
        // tries once more; a second failure propagates.
        return try {
            okioSink()
        } catch (_: FileNotFoundException) {
            parentFile.mkdirs()
            okioSink()
        }
    }
    fun getSingleton(context: Context): LocalPlaylistServer {
        // Double-checked creation: only the first caller through the lock builds the server, and
        // later calls return the stored instance.
        LocalPlaylistServer.instance?.let { return it }
        return synchronized(this) {
            LocalPlaylistServer.instance ?: LocalPlaylistServer().also { LocalPlaylistServer.instance = it }
        }
    }
    suspend fun queryCacheSize(context: Context): Long =
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, CacheSizeCollector(context, null) as suspend CoroutineScope.() -> CacheBreakdown).let { it.repoBytes + it.imageBytes + it.webBytes }
    fun Context.initDeviceId() {
        // Unlocked fast path; the check is repeated inside the lock so two threads can't both
        // generate and store an id.
        if (AppHelper.deviceId.isNotBlank()) return
        synchronized(this@AppHelper) {
            if (AppHelper.deviceId.isNotBlank()) return
            // When storing an id is not allowed, deviceId stays blank, so every later call takes
            // the lock and checks the flag again.
            if (!FeatureFlags.isDeviceIdAllowed(this)) {
                // Not allowed to persist an id: keep a random one in memory only.
                if (fallbackDeviceId.isBlank()) {
                    fallbackDeviceId = UUID.randomUUID().toString()
                }
                return
            }
            val prefs = applicationContext.getSharedPreferences("lanerc_device", Context.MODE_PRIVATE)
            // A previously stored non-blank id is reused, which keeps the id stable across
            // launches.
            var id = prefs.getString("device_id", null)?.takeUnless { it.isBlank() }
            if (id == null) {
                val androidId = runCatching {
                    android.provider.Settings.Secure.getString(
                        applicationContext.contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )
                }.getOrNull()
                // Falls back to a random UUID when ANDROID_ID can't be read, is blank, or equals
                // the one hard-coded value.
                id = if (androidId.isNullOrBlank() || androidId == "9774d56d682e549c") {
                    UUID.randomUUID().toString()
                } else {
                    androidId
                }
                // apply writes in the background; the in-memory deviceId below is set at once
                // either way.
                prefs.edit().putString("device_id", id).apply()
            }
            AppHelper.deviceId = id
        }
    }
}

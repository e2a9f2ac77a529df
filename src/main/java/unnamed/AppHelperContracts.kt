package unnamed

import android.graphics.Bitmap
import androidx.media3.datasource.cache.Cache
import coil.size.Size
import java.io.File
import java.io.IOException

// Names AppHelper's cases implement or keep: the image memory-cache backend, the hardware-bitmap
// policy, the shutdown hook, the descriptor count behind the hardware-bitmap check, the shared
// video cache and the image-encoding failure.

/** A bitmap memory cache that can be told about a finished load and asked for an entry. */
interface MemoryCacheBackend {
    fun onSuccess(key: CacheKey, bitmap: Bitmap, params: Map<*, *>, size: Int)
    fun load(cacheId: CacheKey): CachedValue?
}

/** A cached bitmap with the extras it was stored with. */
class CachedValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)

/** Whether a hardware bitmap may be used for a size, and whether one may be made now. */
interface HardwareBitmapPolicy {
    fun accepts(proxyResponse: Size): Boolean
    fun isReady(): Boolean
}

/** Something released when its owner shuts down. */
interface ShutdownHook {
    fun shutdown()
}

/** Open file descriptors of this process, counted at most every 30 checks or 30 s. */
object DescriptorCounter {
    @JvmField val lock = Any()
    @JvmField val fdDir = File("/proc/self/fd")
    @JvmField var checkCount = 0
    @JvmField var lastCheckTime = 0L
    @JvmField @Volatile var hasFreeDescriptors = true
}

/** The player's shared disk cache of video data, opened once by AppHelper.getVideoCache. */
object VideoCacheStore {
    @JvmField @Volatile var videoCache: Cache? = null
}

/** An image could not be read, decoded or encoded; the message is shown to the user. */
class ImageLoadException(message: String) : IOException(message)

/** A picked image scaled and JPEG-encoded for upload (AppHelper.loadThumbnail). */
class CompressedBitmap(@JvmField val bytes: ByteArray, @JvmField val width: Int, @JvmField val height: Int)
